/*
 * Builds a tracking event for the revo-all payment confirm screen, carrying card, date and amount
 * entries plus that screen's fixed display content.
 */
package app.analytics

class RevoAllPaymentConfirmEvent(
    cardId: CardIdEntry,
    paymentDate: PaymentDateEntry,
    paymentAmount: RevoAllPaymentAmountEntry,
    targetAmount: RevoAllTargetAmountEntry,
    overAmount: OverAmountEntry,
) : TrackingEvent {
    override val name: Int get() = 37
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "payment_date" to paymentDate.value,
        "revo_all_payment_amount" to paymentAmount.value,
        "revo_all_target_amount" to targetAmount.value,
        "over_amount" to overAmount.amount,
        "display_content" to DisplayContentEntry(ScreenName.ATO_DE_REVO_ALL_CONFIRM).value,
    )
}
