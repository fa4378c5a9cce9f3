/*
 * Tracking event with name 32 built from card id, payee name, split target amount, split number,
 * split payment amount and measure id.
 */
package app.analytics

class AtodeSplitApplyEvent(
    cardId: CardIdEntry,
    payeeName: PayeeNameEntry,
    targetAmount: SplitTargetAmountEntry,
    splitNum: SplitNumEntry,
    splitPaymentAmount: SplitPaymentAmountEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int = 32
    /**
     * Unlike the other name-32 events with Any? values, this map is Map<String, Any>, so no value
     * may be null; ATODE_SPLIT and APPLY fix type and detail.
     */
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair("payee_name", payeeName.value),
        Pair("split_target_amount", targetAmount.value),
        Pair("split_num", splitNum.value),
        Pair("split_payment_amount", splitPaymentAmount.value),
        Pair(
            "transaction_type",
            TransactionTypeEntry(ProductType.ATODE_SPLIT).value,
        ),
        Pair(
            "transaction_detail",
            TransactionDetailEntry(PaymentOption.APPLY).value,
        ),
        Pair("measure_id", measureId.measureId),
    )
}
