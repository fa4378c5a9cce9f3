/*
 * Records a CARD_LOAN apply with its amount, transfer date and measure id. It mirrors the cashing
 * apply event apart from the amount key and transaction type.
 */
package app.analytics

class LanroTroApplyEvent(
    cardId: CardIdEntry,
    applyAmount: BorrowingLoanApplyAmountEntry,
    transferDate: TransferDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {
    override val name: Int
        get() = 32

    /**
     * The Any? value type allows null values for any of these entries.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "borrowing_loan_apply_amount" to applyAmount.value,
        "transfer_date" to transferDate.value,
        "transaction_type" to TransactionTypeEntry(ProductType.CARD_LOAN).value,
        "measure_id" to measureId.measureId
    )
}
