/*
 * Tracking event that sends the card id with a fixed tap point and a fixed seamless-login open
 * screen.
 */
package app.analytics

class ChangePaymentTellaDorEvent3(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * The name and tap_point are the same as in ChangePaymentTopEvent4, so open_screen is the only
     * value that tells the two events apart.
     */
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(
            tapPoint =
                ScreenId
                    .HOME_CARD_FRONT_PAYMENT_CHANGE_UNCONFIRMED,
        )
            .value,
        "open_screen" to OpenScreenEntry(
            screen =
                OpenScreen2
                    .CHANGE_PAYMENT_SEAMLESS_LOGIN,
        )
            .value,
    )
}
