/*
 * Records the payment-change confirm tap that opens CHANGE_PAYMENT_TOP as event 29; tap_point
 * comes before open_screen, and mapOf keeps that order when iterated.
 */
package app.analytics

class ChangePaymentTopEvent2(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_FRONT_PAYMENT_CHANGE_CONFIRMED).value
        ),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).screen)
    )
    override val name: Int = 29
}
