/*
 * Builds an event with name code 29 recording a tap on hiding the card balance.
 */
package app.analytics

class HideCardBalanceEvent
constructor(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29

    // It has no open_screen key, only a card id and a tap point.
    override val params: Map<String, @JvmWildcard Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("tap_point", TapPointParam(ScreenId.HOME_HIDE_CARD_BALANCE).value),
        )
}
