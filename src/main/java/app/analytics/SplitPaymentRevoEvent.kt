/*
 * Records an APP_DE_SPLIT_REVO split payment under name 32. It sends the split count, split
 * amount, revo-all amount and measure id, plus a transaction detail chosen by the caller rather
 * than fixed.
 */
package app.analytics

class SplitPaymentRevoEvent(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    splitNum: SplitNumEntry,
    transactionDetail: PaymentOption,
    splitPaymentAmount: SplitPaymentAmountEntry,
    revoAllPaymentAmount: RevoAllPaymentAmountEntry
) : TrackingEvent {
    override val name: Int
        get() = 32

    /**
     * linkedMapOf keeps the keys in the order written. The LinkedHashMap is mutable underneath but
     * is exposed only as a read-only Map.
     */
    override val params: Map<String, Any> = linkedMapOf(
        "card_id" to cardId.value,
        "measure_id" to measureId.measureId,
        "split_num" to splitNum.value,
        "transaction_type" to TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).value,
        "transaction_detail" to TransactionDetailEntry(transactionDetail).value,
        "split_payment_amount" to splitPaymentAmount.value,
        "revo_all_payment_amount" to revoAllPaymentAmount.value
    )
}
