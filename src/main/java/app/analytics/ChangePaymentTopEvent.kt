/*
 * Builds a tracking event for the top-screen payment change, pairing the card ID with fixed
 * open-screen and tap-point values.
 */
package app.analytics

class ChangePaymentTopEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).screen,
        "tap_point" to TapPointParam(ScreenId.INVOICE_UPPER_AMOUNT_UNCONFIRMED_PAYMENT_CHANGE).value,
    )
}
