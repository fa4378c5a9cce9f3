/*
 * Tracking event with the card id and the OTHER_EDIT_CREDIT_CARD_SELECT_CARD tap point; it sets no
 * open_screen, so its map holds two params.
 */
package app.analytics

class OtherEditCreditCardSelectEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> =
        mapOf(
            Pair(
                "card_id",
                cardId.value,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.OTHER_EDIT_CREDIT_CARD_SELECT_CARD).value,
            ),
        )
}
