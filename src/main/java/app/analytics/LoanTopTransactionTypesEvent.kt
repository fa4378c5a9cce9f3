package app.analytics

/**
 * ローン_TOPローン種別
 */
internal class LoanTopTransactionTypesEvent(
    cardId: CardIdEntry,
    cashing: Boolean,
    lanroTro: Boolean
 ) : TrackingEvent {
    override val name: Int get() = 37
    /**
     * Only categories passed as true are listed. For example, cashing true and lanroTro false
     * gives just CASHING, and both false gives an empty list.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        DisplayContentEntry(ScreenName.LOAN_TOP).toPair(),
        DisplayTransactionTypeListEntry(
            mapOf(
                ProductCategory.CASHING to cashing,
                ProductCategory.CARD_LOAN to lanroTro)
                .filter {  it.value }.keys.toList()
        ).toPair()
    )
}
