/*
 * Builds a name-29 tap event for the invoice upper-amount payment-change tap, which opens the
 * seamless-login change-payment screen.
 */
package app.analytics

class ChangePaymentTellaDorEvent4(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.CHANGE_PAYMENT_SEAMLESS_LOGIN)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.INVOICE_UPPER_AMOUNT_CONFIRMED_PAYMENT_CHANGE)

        // Only three keys are sent; no dates or amounts are reported.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value
        )
    }

}
