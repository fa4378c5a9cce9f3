/*
 * Tracking event whose tap point is built at runtime from mission and button titles, plus card id
 * and URL.
 */
package app.analytics

class PupTopMubkEvent(
    cardId: CardIdEntry,
    missionTitle: String,
    buttonTitle: String,
    url: OpenUrlEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * The template joins with underscores: mission "A" and button "B" give PUPTOP_MUBK_A_B; empty
     * titles leave adjacent underscores.
     */
    override val params: Map<String, Any> =
        mapOf(
            Pair(
                "card_id",
                cardId.value,
            ),
            Pair("open_url", url.openUrl),
            Pair(
                "tap_point",
                TapPointEntry("PUPTOP_MUBK_${missionTitle}_$buttonTitle").value,
            ),
        )
}
