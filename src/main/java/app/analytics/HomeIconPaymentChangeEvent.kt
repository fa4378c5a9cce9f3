/*
 * Tracking event that shares open screen CHANGE_PAYMENT_TOP with CardMenuPaymentChangeEvent but
 * records tap point HOME_ICON_PAYMENT_CHANGE, so the two stay distinguishable by tap point.
 */
package app.analytics

class HomeIconPaymentChangeEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29

    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.CHANGE_PAYMENT_TOP).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_ICON_PAYMENT_CHANGE).value,
        ),
    )
}
