/*
 * Records a card loan application with the card id and the requested amount, tagged with the loan
 * confirmation tap point.
 */
package app.analytics

class LoanApplyEvent(
    cardId: CardIdEntry,
    applyAmount: BorrowingLoanApplyAmountEntry
) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "borrowing_loan_apply_amount" to applyAmount.value,
        "tap_point" to TapPointParam(ScreenId.LOAN_CARD_LOAN_CONFIRM_APP).value
    )
}
