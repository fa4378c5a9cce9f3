/*
 * Records choosing PaymentOption.SELECT for ATODE_CARD_LOAN, with its own tap point, as event 30;
 * its parameters are built once when the object is created.
 */
package app.analytics

class LanroTroSelectEvent(cardId: CardIdEntry) : TrackingEvent {
    /**
     * Card loan with PaymentOption.SELECT; pairs with LanroTroAllEvent.
     */
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("transaction_type", TransactionTypeEntry(ProductType.ATODE_CARD_LOAN).value),
        Pair("transaction_detail", TransactionDetailEntry(PaymentOption.SELECT).value),
        Pair("tap_point", TapPointParam(ScreenId.PAYMENT_CHANGE_ATO_DE_CARD_LOAN_SELECT).value)
    )
    override val name: Int = 30
}
