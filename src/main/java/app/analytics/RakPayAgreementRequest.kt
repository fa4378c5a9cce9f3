package app.analytics

/**
 * RakPay:インフォメーションリストの項目から規約画面を開く(登録)
 */
class RakPayAgreementRequest(cardId: CardIdEntry) : AnalyticsEvent {
    /**
     * Same keys as the amount-change request; only the screen and transaction detail differ.
     */
    override val name = 30
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(ScreenName.RAK_PAY_AGREEMENT).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        TransactionTypeEntry(TransactionType.RAKU_PAY).toPair(),
        TransactionDetailEntry(TransactionDetail.REGISTER).toPair(),
    )
}
