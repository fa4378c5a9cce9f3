/*
 * Tracking event for a tap on the ATODE_REVO pay-all change option. Its map pairs the card id with
 * a fixed type, PaymentOption.ALL and its tap point.
 */
package app.analytics

class AtodeRevoAllChangeEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 30

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "transaction_type" to TransactionTypeEntry(ProductType.ATODE_REVO).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.ALL).value,
        "tap_point" to TapPointParam(ScreenId.PAYMENT_CHANGE_ATO_DE_REVO_ALL).value
    )
}
