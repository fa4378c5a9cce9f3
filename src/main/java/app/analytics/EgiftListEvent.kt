/*
 * Builds an event with name code 29 for a tap in the exchange history that opens the gift list.
 */
package app.analytics

class EgiftListEvent
constructor(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29

    // @JvmWildcard makes Java callers see the value type as a wildcard (? extends Object).
    override val params: Map<String, @JvmWildcard Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.EGIFT_LIST).value),
            Pair("tap_point", TapPointParam(ScreenId.EGIFT_EXCHANGE_HISTORY_EXCHANGE).value),
        )
}
