/*
 * Tracking event with name 32 recording card id, revo-select payment and target amounts and
 * measure id, with type ATODE_REVO and detail SELECT.
 */
package app.analytics

class RevoSelectEvent(
    cardId: CardIdEntry,
    paymentAmount: RevoSelectPaymentAmountEntry,
    targetAmount: RevoSelectTargetAmountEntry,
    measureId: MeasureIdEntry,
) : TrackingEvent {
    override val name: Int = 32
    /**
     * Shares ATODE_REVO with AtodeRevoAllEvent; the SELECT versus ALL detail and the revo_select_
     * key prefix tell them apart.
     */
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "revo_select_payment_amount",
            paymentAmount.value,
        ),
        Pair(
            "revo_select_target_amount",
            targetAmount.value,
        ),
        Pair(
            "transaction_type",
            TransactionTypeEntry(ProductType.ATODE_REVO).value,
        ),
        Pair(
            "transaction_detail",
            TransactionDetailEntry(PaymentOption.SELECT).value,
        ),
        Pair(
            "measure_id",
            measureId.measureId,
        ),
    )
}
