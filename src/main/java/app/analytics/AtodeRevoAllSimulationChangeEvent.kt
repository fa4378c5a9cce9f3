/*
 * Builds a name-29 tap event for the simulation-change tap, with the confirmation screen reported
 * as open_screen.
 */
package app.analytics

class AtodeRevoAllSimulationChangeEvent(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.ATODE_REVO_ALL_CONFIRMATION)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.ATO_DE_REVO_ALL_SIMULATION_CHANGE)

        // open_screen reads the entry's screen property while tap_point reads value, so each entry
        // type is unpacked differently.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value
        )

    }

}
