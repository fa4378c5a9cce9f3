/*
 * Display event for the card loan confirm screen; besides the card ID, it carries the applied
 * amount and transfer date supplied by the caller.
 */
package app.analytics

/**
 * カードローン確認画面を表示
 */
class LanroTroConfirmRequest(
    cardId: CardIdEntry,
    applyAmount: BorrowingLoanApplyAmountEntry,
    transferDate: TransferDateEntry
) : TrackingEvent {
    override val name = 37
    override val params = mapOf(
        cardId.toPair(),
        applyAmount.toPair(),
        transferDate.toPair(),
        DisplayContentEntry(ScreenName.LOAN_CARD_LOAN_CONFIRM).toPair(),
    )
}
