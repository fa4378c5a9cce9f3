/*
 * Display event for the loan cashing confirm screen, carrying the card ID and the transfer date
 * supplied by the caller.
 */
package app.analytics

/**
 * ローン現金化確認画面を表示
 */
class TransferDateLoanCashingRequest(cardId: CardIdEntry, transferDate: TransferDateEntry) : TrackingEvent {
    override val name = 37
    override val params = mapOf(
        cardId.toPair(),
        transferDate.toPair(),
        DisplayContentEntry(ScreenName.LOAN_CASHING_CONFIRM).toPair(),
    )
}
