/*
 * Event for opening the RakPay agreement screen from an information list item; the transaction
 * detail marks it as registration, and only this detail and the screen differ from the amount
 * change event.
 */
package app.analytics

/**
 * RakPay:インフォメーションリストの項目から規約画面を開く(登録)
 */
class RakPayAgreementRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 30
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.RAK_PAY_AGREEMENT).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        TransactionTypeEntry(ProductType.RAKU_PAY).toPair(),
        TransactionDetailEntry(PaymentOption.REGISTER).toPair(),
    )
}
