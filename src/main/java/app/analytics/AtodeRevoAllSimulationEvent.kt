/*
 * Builds a name-29 tap event whose open_screen is the simulation screen and whose tap point is the
 * simulation entry.
 */
package app.analytics

class AtodeRevoAllSimulationEvent(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        // Compared with AtodeRevoAllSimulationChangeEvent, both the screen and the tap point
        // differ here.
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.ATODE_REVO_ALL_SIMULATION)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.ATO_DE_REVO_ALL_SIMULATION)

        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value
        )
    }

}
