/*
 * Builds a tracking event for the revo-select simulation tap, pairing the card ID with fixed
 * open-screen and tap-point values.
 */
package app.analytics

class RevoSelectSimulationEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.ATODE_REVO_SELECT_SIMULATION).screen,
        "tap_point" to TapPointParam(ScreenId.ATO_DE_REVO_SELECT_SIMULATION).value,
    )
}
