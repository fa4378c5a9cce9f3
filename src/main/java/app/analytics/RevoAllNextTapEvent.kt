/*
 * Builds a name-29 tap event for the next tap on the confirmation screen, sending the card id,
 * open_screen and tap_point.
 */
package app.analytics

class RevoAllNextTapEvent(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        // This is the same screen as AtodeRevoAllSimulationChangeEvent; only the tap point
        // differs.
        val openScreenEntry = OpenScreenEntry(screen = OpenScreen2.ATODE_REVO_ALL_CONFIRMATION)
        val tapPointEntry = TapPointParam(tapPoint = ScreenId.ATO_DE_REVO_ALL_NEXT)

        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value
        )

    }
}
