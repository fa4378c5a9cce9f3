/*
 * Records the payment-change confirm tap that leads to CHANGE_PAYMENT_SEAMLESS_LOGIN;
 * ChangePaymentTopEvent2 uses the same tap_point, so open_screen alone separates the two.
 */
package app.analytics

class ChangePaymentTellaDorEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_FRONT_PAYMENT_CHANGE_CONFIRMED).value
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_SEAMLESS_LOGIN).screen
        )
    )
    override val name: Int = 29
}
