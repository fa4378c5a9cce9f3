/*
 * Reports a tap on the service detail point that opens the service detail screen, keyed by card
 * id.
 */
package app.analytics

class CardServiceDetailEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.PUP_SERVICE_DETAIL).screen,
        "tap_point" to TapPointParam(ScreenId.PUP_SERVICE_DETAIL).value
    )
}
