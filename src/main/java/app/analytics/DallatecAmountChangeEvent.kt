/*
 * Tap event for the RAKU_PAY amount change reached from the HOME_YOUR_NOTIFICATION tap point. It
 * sends open_screen as well as transaction type and detail, unlike the PAYMENT_CHANGE_DALLATEC
 * variant.
 */
package app.analytics

class DallatecAmountChangeEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 30

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.RAK_PAY_AMOUNT_CHANGE).value,
        "tap_point" to TapPointParam(ScreenId.HOME_YOUR_NOTIFICATION).value,
        "transaction_type" to TransactionTypeEntry(ProductType.RAKU_PAY).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.CHANGE_PAYMENT_AMOUNT).value
    )
}
