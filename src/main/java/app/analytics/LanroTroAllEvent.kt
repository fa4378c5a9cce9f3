/*
 * Records choosing PaymentOption.ALL for ATODE_CARD_LOAN as event 30; it carries transaction_type
 * and transaction_detail but no open_screen, unlike the event-29 classes.
 */
package app.analytics

class LanroTroAllEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("transaction_type", TransactionTypeEntry(ProductType.ATODE_CARD_LOAN).value),
        Pair("transaction_detail", TransactionDetailEntry(PaymentOption.ALL).value),
        Pair("tap_point", TapPointParam(ScreenId.PAYMENT_CHANGE_ATO_DE_CARD_LOAN_ALL).value)
    )
    override val name: Int = 30
}
