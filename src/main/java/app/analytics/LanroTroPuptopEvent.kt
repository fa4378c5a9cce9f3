/*
 * Combines the card id with fixed open_screen, tap_point and card-loan transaction_type values. It
 * is the only event shown that uses name 30.
 */
package app.analytics

class LanroTroPuptopEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 30
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(
            screen = OpenScreen2.CARD_LOAN,
        ).value,
        "tap_point" to TapPointParam(
            tapPoint = ScreenId.PUPTOP_MUN,
        ).value,
        "transaction_type" to TransactionTypeEntry(
            type = ProductType.CARD_LOAN,
        ).value,
    )
}
