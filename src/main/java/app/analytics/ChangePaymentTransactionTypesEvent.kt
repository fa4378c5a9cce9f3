/*
 * Display event with name code 37 for the payment change screen, listing which transaction
 * categories were shown from four boolean flags.
 */
package app.analytics

/**
 * お支払い方法変更_お支払い方法利用種別
 */
internal class ChangePaymentTransactionTypesEvent(
    cardId: CardIdEntry,
    atoDeSplit: Boolean,
    atoDeRevo: Boolean,
    atoDeLanroTro: Boolean,
    dallaTec: Boolean
) : TrackingEvent {
    override val name: Int get() = 37
    /**
     * Only flags passed as true are listed, in map order; atoDeLanroTro is reported as
     * ATO_DE_CARD_LOAN. For example, atoDeSplit and dallaTec true give ATO_DE_SPLIT then RAKU_PAY,
     * and all false gives an empty list.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        DisplayContentEntry(ScreenName.CHANGE_PAYMENT).toPair(),
        DisplayTransactionTypeListEntry(mapOf(ProductCategory.ATO_DE_SPLIT to atoDeSplit,
            ProductCategory.ATO_DE_CARD_LOAN to atoDeLanroTro,
            ProductCategory.ATO_DE_REVO to atoDeRevo,
            ProductCategory.RAKU_PAY to dallaTec)
            .filter {  it.value }.keys.toList()
        ).toPair()
    )

}
