/*
 * Records opening the card front screen from the HOME_CARD_FRONT_AMOUNT_UNCONFIRMED tap point,
 * sending the card id, open screen and tap point.
 */
package app.analytics

class CardFrontOpenEvent2(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.CARD_FRONT).value,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_FRONT_AMOUNT_UNCONFIRMED).value
    )
}
