/*
 * Builds a tracking event for the revo-select payment confirm screen, carrying card ID, payee,
 * payment date, and payment, target and over amounts, plus fixed display content.
 */
package app.analytics

class RevoSelectPaymentConfirmEvent(
    cardId: CardIdEntry,
    payeeName: PayeeNameEntry,
    paymentDate: PaymentDateEntry,
    paymentAmount: RevoSelectPaymentAmountEntry,
    targetAmount: RevoSelectTargetAmountEntry,
    overAmount: OverAmountEntry,
) : TrackingEvent {
    override val name: Int get() = 37
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "payee_name" to payeeName.value,
        "payment_date" to paymentDate.value,
        "revo_select_payment_amount" to paymentAmount.value,
        "revo_select_target_amount" to targetAmount.value,
        "over_amount" to overAmount.amount,
        "display_content" to DisplayContentEntry(ScreenName.ATO_DE_REVO_SELECT_CONFIRM).value,
    )
}
