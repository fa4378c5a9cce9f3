/*
 * Reports a tap on the select-service-detail point that opens the split-revo service detail
 * screen, keyed by card id.
 */
package app.analytics

class CardSelectServiceDetailEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SERVICE_DETAIL).screen,
        "tap_point" to TapPointParam(ScreenId.APP_DE_SPLIT_REVO_SELECT_SERVICE_DETAIL).value
    )
}
