/*
 * Counterpart of the ATODE_REVO pay-all event under name 30. It differs only in sending
 * PaymentOption.SELECT and its own tap point screen.
 */
package app.analytics

class AtodeRevoSelectChangeEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 30

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "transaction_type" to TransactionTypeEntry(ProductType.ATODE_REVO).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.SELECT).value,
        "tap_point" to TapPointParam(ScreenId.PAYMENT_CHANGE_ATO_DE_REVO_SELECT).value
    )
}
