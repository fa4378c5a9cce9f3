/*
 * Tap event for the payment change button in the confirmed lower invoice section, opening the
 * change payment top screen.
 */
package app.analytics

/**
 * 請求下段(確定)支払い方法の変更ボタン選択
 */
class PaymentChangeConfirmedRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).toPair(),
        TapPointParam(ScreenId.INVOICE_LOWER_AMOUNT_CONFIRMED_PAYMENT_CHANGE).toPair(),
    )
}
