/*
 * Records a CASHING apply with its apply amount, transfer date and measure id under event name 32.
 */
package app.analytics

class CashingApplyEvent(
    cardId: CardIdEntry,
    applyAmount: BorrowingCashingApplyAmountEntry,
    transferDate: TransferDateEntry,
    measureId: MeasureIdEntry
) : TrackingEvent {
    override val name: Int
        get() = 32

    /**
     * The Any? value type lets any entry hold null, unlike the Any maps used by the tap and open
     * events.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "borrowing_cashing_apply_amount" to applyAmount.value,
        "transfer_date" to transferDate.value,
        "transaction_type" to TransactionTypeEntry(ProductType.CASHING).value,
        "measure_id" to measureId.measureId
    )
}
