/*
 * Records a RAKU_PAY register apply with the registered amount and measure id. The overAmount flag
 * only chooses which transaction_detail option is sent and is not itself a parameter.
 */
package app.analytics

class DallatecRegisterApplyEvent(
    cardId: CardIdEntry,
    overAmount: Boolean,
    registerAmount: DallatecRegisterAmountEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {
    override val name: Int
        get() = 32

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "dallatec_register_amount" to registerAmount.value,
        "transaction_type" to TransactionTypeEntry(ProductType.RAKU_PAY).value,
        "transaction_detail" to TransactionDetailEntry(
            if (overAmount) {
                // For example, overAmount true sends RAKU_PAY_REGISTER_APPLY_WITH_OVER_AMOUNT,
                // while false gives the plain register apply option.
                PaymentOption.RAKU_PAY_REGISTER_APPLY_WITH_OVER_AMOUNT
            } else {
                PaymentOption.RAKU_PAY_REGISTER_APPLY
            }
        ).value,
        "measure_id" to measureId.measureId
    )
}
