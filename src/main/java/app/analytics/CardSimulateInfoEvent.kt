/*
 * Reports a tap on the info-simulate point that opens the same simulation screen as
 * CardSelectSimulateEvent.
 */
package app.analytics

class CardSimulateInfoEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SIMULATE).screen,
        "tap_point" to TapPointParam(ScreenId.APP_DE_SPLIT_REVO_INFO_SIMULATE).value
    )
}
