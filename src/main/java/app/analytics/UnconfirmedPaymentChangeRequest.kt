/*
 * Tap event for the unconfirmed payment change button, opening the change payment top screen; it
 * mirrors the confirmed variant except for the tap point.
 */
package app.analytics

/**
 * 請求下段(未確定)支払い方法の変更ボタン選択
 */
class UnconfirmedPaymentChangeRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).toPair(),
        TapPointParam(ScreenId.INVOICE_LOWER_AMOUNT_UNCONFIRMED_PAYMENT_CHANGE).toPair(),
    )
}
