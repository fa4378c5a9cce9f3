/*
 * Records opening PUP_ENTRY from the HOME_CARD_RATE tap point, sending the card id, open screen
 * and tap point under name 29.
 */
package app.analytics

class RenleLixOpenEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.PUP_ENTRY).value,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_RATE).value
    )
}
