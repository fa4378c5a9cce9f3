/*
 * Builds a tracking event that pairs the given card ID with the fixed open screen and tap point of
 * the seamless-login payment change.
 */
package app.analytics

class ChangePaymentSeamlessEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_SEAMLESS_LOGIN).screen,
        "tap_point" to TapPointParam(ScreenId.INVOICE_UPPER_AMOUNT_UNCONFIRMED_PAYMENT_CHANGE).value,
    )
}
