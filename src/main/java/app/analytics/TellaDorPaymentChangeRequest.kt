/*
 * Tap event for the confirmed payment change button when it opens the seamless login screen; the
 * tap point matches the confirmed top-screen event.
 */
package app.analytics

/**
 * 請求下段(確定)支払い方法の変更ボタン選択(シームレスログイン)
 */
class TellaDorPaymentChangeRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_SEAMLESS_LOGIN).toPair(),
        TapPointParam(ScreenId.INVOICE_LOWER_AMOUNT_CONFIRMED_PAYMENT_CHANGE).toPair(),
    )
}
