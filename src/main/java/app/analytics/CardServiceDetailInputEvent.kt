/*
 * Reports a tap on the service-detail-input point that opens the split-revo select screen, not a
 * detail screen.
 */
package app.analytics

class CardServiceDetailInputEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SELECT).screen,
        "tap_point" to TapPointParam(ScreenId.APP_DE_SPLIT_REVO_SERVICE_DETAIL_INPUT).value
    )
}
