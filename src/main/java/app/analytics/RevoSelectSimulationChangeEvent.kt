/*
 * Builds a tracking event for tapping simulation change on the revo-select confirmation screen,
 * carrying the card ID beside fixed screen values.
 */
package app.analytics

class RevoSelectSimulationChangeEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.ATODE_REVO_SELECT_CONFIRMATION).screen,
        "tap_point" to TapPointParam(ScreenId.ATO_DE_REVO_SELECT_SIMULATION_CHANGE).value,
    )
}
