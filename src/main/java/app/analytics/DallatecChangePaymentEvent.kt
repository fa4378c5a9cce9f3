/*
 * Records a tap on PAYMENT_CHANGE_DALLATEC under name 30. It is tagged RAKU_PAY with detail
 * CHANGE_PAYMENT_AMOUNT and has no open_screen key.
 */
package app.analytics

class DallatecChangePaymentEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 30

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(ScreenId.PAYMENT_CHANGE_DALLATEC).value,
        "transaction_type" to TransactionTypeEntry(ProductType.RAKU_PAY).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.CHANGE_PAYMENT_AMOUNT).value
    )
}
