/*
 * Records opening the seamless-login payment change screen from the home card menu tap point, with
 * the card id attached.
 */
package app.analytics

class ChangePaymentTellaDorEvent2(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 29

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_MENU_PAYMENT_CHANGE).value,
        "open_screen" to OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_SEAMLESS_LOGIN).value
    )
}
