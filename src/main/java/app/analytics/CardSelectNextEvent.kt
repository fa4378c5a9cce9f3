/*
 * Reports a tap on the select-next point of the split-revo flow that opens the next step, keyed by
 * card id.
 */
package app.analytics

class CardSelectNextEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SELECT_NEXT).screen,
        "tap_point" to TapPointParam(ScreenId.APP_DE_SPLIT_REVO_SELECT_NEXT).value
    )
}
