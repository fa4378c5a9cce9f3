/*
 * Tap event for the unconfirmed payment change button when it opens the seamless login screen; it
 * shares its tap point with the top-screen variant.
 */
package app.analytics

/**
 * 請求下段(未確定)支払い方法の変更ボタン選択(シームレスログイン)
 */
class UnconfirmedPaymentSeamlessRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_SEAMLESS_LOGIN).toPair(),
        TapPointParam(ScreenId.INVOICE_LOWER_AMOUNT_UNCONFIRMED_PAYMENT_CHANGE).toPair(),
    )
}
