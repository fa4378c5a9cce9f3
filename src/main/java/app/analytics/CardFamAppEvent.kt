/*
 * Reports a tap on the top FAM_APP point that opens the FAM_APP screen, keyed by card id.
 */
package app.analytics

class CardFamAppEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 29
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.FAM_APP).screen,
        "tap_point" to TapPointParam(ScreenId.PUP_TOP_FAM_APP).value
    )
}
