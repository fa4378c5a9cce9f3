/*
 * Tap event with name code 29 for applying a split payment change, carrying the payee name, target
 * amount, split count and split payment amount.
 */
package app.analytics

/**
 * スプリット払い_ATOZ変更完了
 */
internal class SplitPaymentConfirmEvent2(
    cardId: CardIdEntry,
    payeeName: PayeeNameEntry,
    targetAmount: SplitTargetAmountEntry,
    splitNum: SplitNumEntry,
    splitPaymentAmount: SplitPaymentAmountEntry
) : TrackingEvent {
    override val name: Int get() = 29
    /**
     * Unlike the other split events shown, no open screen entry is sent; the tap point alone marks
     * the apply step.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        payeeName.toPair(),
        targetAmount.toPair(),
        splitNum.toPair(),
        splitPaymentAmount.toPair(),
        TapPointParam(ScreenId.ATO_DE_SPLIT_CHANGE_CONFIRM_APPLY).toPair())
}
