/*
 * Tracking event that records card id, the two revo-all amounts, a target details count and a
 * measure id, with transaction type ATODE_REVO and detail ALL fixed by the class.
 */
package app.analytics

class AtodeRevoAllEvent(
    cardId: CardIdEntry,
    paymentAmount: RevoAllPaymentAmountEntry,
    targetAmount: RevoAllTargetAmountEntry,
    targetDetailsCount: TargetDetailsCountEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int = 32
    /**
     * The literal keys transaction_type and transaction_detail repeat the keys that
     * TransactionTypeEntry and TransactionDetailEntry declare; only the entries' values are used.
     */
    override val params: Map<String, Any?> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "revo_all_payment_amount",
            paymentAmount.value,
        ),
        Pair(
            "revo_all_target_amount",
            targetAmount.value,
        ),
        Pair("target_details_count", targetDetailsCount.value),
        Pair(
            "transaction_type",
            TransactionTypeEntry(ProductType.ATODE_REVO).value,
        ),
        Pair(
            "transaction_detail",
            TransactionDetailEntry(PaymentOption.ALL).value,
        ),
        Pair("measure_id", measureId.measureId),
    )
}
