/*
 * Event for opening the RakPay payment amount change screen from an information list item; the tap
 * point and product type match the agreement event, while the screen and detail differ.
 */
package app.analytics

/**
 * RakPay:インフォメーションリストの項目から支払い金額変更画面を開く
 */
class RakPayAmountChangeRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 30
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.RAK_PAY_AMOUNT_CHANGE).toPair(),
        TapPointParam(ScreenId.INFORMATION_LIST_ITEM).toPair(),
        TransactionTypeEntry(ProductType.RAKU_PAY).toPair(),
        TransactionDetailEntry(PaymentOption.CHANGE_PAYMENT_AMOUNT).toPair(),
    )
}
