/*
 * Reports a tap on the select-simulate point that opens the split-revo simulation screen, keyed by
 * card id.
 */
package app.analytics

class CardSelectSimulateEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SIMULATE).screen,
        "tap_point" to TapPointParam(ScreenId.APP_DE_SPLIT_REVO_SELECT_SIMULATE).value
    )
}
