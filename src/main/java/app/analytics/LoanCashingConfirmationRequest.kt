/*
 * Tap event fired on Next in the loan cashing input, recording the confirmation screen it opens.
 */
package app.analytics

/**
 * ローン現金化入力から次へ進む
 */
class LoanCashingConfirmationRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.LOAN_CASHING_CONFIRMATION).toPair(),
        TapPointParam(ScreenId.LOAN_CASHING_INPUT_NEXT).toPair()
    )
}
