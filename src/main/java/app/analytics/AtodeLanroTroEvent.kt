/*
 * Builds a tracking event whose parameter map is filled once at construction. It takes the card,
 * payment amount, target amount and detail count entries, and adds the fixed type ATODE_CARD_LOAN
 * with detail PaymentOption.ALL.
 */
package app.analytics

class AtodeLanroTroEvent(cardId: CardIdEntry, paymentAmount: AtodeLanroTroAllPaymentAmountEntry,
    targetAmount: AtodeLanroTroAllTargetAmountEntry, targetDetailsCount: TargetDetailsCountEntry,
    measureId: MeasureIdEntry) : TrackingEvent {
    /**
     * Fixed name value 32, the same one returned by every event here that also reports measure_id.
     */
    override val name: Int
        get() = 32

    /**
     * The value type is Any?, so entries may hold null. The constructor arguments are not kept as
     * properties; only their values are read into this map.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "atode_card_loan_all_payment_amount" to
            paymentAmount.value,
        "atode_card_loan_all_target_amount" to
            targetAmount.value,
        "target_details_count" to
            targetDetailsCount.value,
        "transaction_type" to TransactionTypeEntry(
            ProductType.ATODE_CARD_LOAN).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.ALL).value,
        "measure_id" to measureId.measureId
    )
}
