/*
 * Tracking event for the HOME_CARD_MENU_PAYMENT_CHANGE tap point with CHANGE_PAYMENT_TOP as open
 * screen.
 */
package app.analytics

class CardMenuPaymentChangeEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * Entries are listed tap_point before open_screen, and mapOf keeps this insertion order when
     * iterated.
     */
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_MENU_PAYMENT_CHANGE).value,
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).screen,
        ),
    )
}
