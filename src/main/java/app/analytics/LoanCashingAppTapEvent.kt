package app.analytics

/**
 * ローン_TOPキャッシングアプリ
 */
internal class LoanCashingAppTapEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    /**
     * Mirrors LanroTroAppTapEvent; only the tap point and the product type differ here.
     */
    override val name: Int get() = 30
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        TapPointParam(ScreenId.LOAN_CASHING_APP).toPair(),
        TransactionTypeEntry(ProductType.CASHING).toPair()
    )
}
