/*
 * Builds a tracking event for the next tap on the revo-select confirmation screen, carrying only
 * the card ID beside fixed screen values.
 */
package app.analytics

class RevoSelectConfirmationTapEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.ATODE_REVO_SELECT_CONFIRMATION).screen,
        "tap_point" to TapPointParam(ScreenId.ATO_DE_REVO_SELECT_NEXT).value,
    )
}
