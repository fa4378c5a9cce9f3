/*
 * Builds a tracking event for the split payment confirm screen, carrying card ID, payee, target
 * amount, split count, payment date and per-split amount, plus fixed display content.
 */
package app.analytics

class SplitPaymentConfirmEvent(
    cardId: CardIdEntry,
    payeeName: PayeeNameEntry,
    targetAmount: SplitTargetAmountEntry,
    splitNum: SplitNumEntry,
    paymentDate: PaymentDateEntry,
    splitPaymentAmount: SplitPaymentAmountEntry,
) : TrackingEvent {
    override val name: Int get() = 37
    /**
     * Entries are read once here, so params keeps the values they had at construction.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "payee_name" to payeeName.value,
        "split_target_amount" to targetAmount.value,
        "split_num" to splitNum.value,
        "payment_date" to paymentDate.value,
        "split_payment_amount" to splitPaymentAmount.value,
        "display_content" to DisplayContentEntry(ScreenName.ATO_DE_SPLIT_CONFIRM).value,
    )
}
