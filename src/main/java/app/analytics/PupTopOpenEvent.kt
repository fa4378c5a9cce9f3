/*
 * Records opening PUP_TOP from HOME_CARD_RATE. RenleLixOpenEvent uses the same tap point but opens
 * PUP_ENTRY.
 */
package app.analytics

class PupTopOpenEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.PUP_TOP).value,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_RATE).value
    )
}
