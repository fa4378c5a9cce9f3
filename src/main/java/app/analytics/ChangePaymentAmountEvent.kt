/*
 * Records a RAKU_PAY payment amount change, sending the dallatec before and after amounts, detail
 * CHANGE_PAYMENT_AMOUNT and the measure id.
 */
package app.analytics

class ChangePaymentAmountEvent(
    cardId: CardIdEntry,
    beforeAmount: DallatecBeforeAmountEntry,
    afterAmount: DallatecAfterAmountEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {
    override val name: Int
        get() = 32

    /**
     * The value type is Any, unlike the cashing and loan apply events, so every value here must
     * have a non-null type, including measureId.measureId.
     */
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "dallatec_before_amount" to beforeAmount.value,
        "dallatec_after_amount" to afterAmount.value,
        "transaction_type" to TransactionTypeEntry(ProductType.RAKU_PAY).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.CHANGE_PAYMENT_AMOUNT).value,
        "measure_id" to measureId.measureId
    )
}
