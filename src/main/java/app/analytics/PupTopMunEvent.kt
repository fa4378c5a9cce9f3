/*
 * Tracking event like PupTopMubkEvent but with the PUPTOP_MUN prefix on its runtime-built tap
 * point.
 */
package app.analytics

class PupTopMunEvent(
    cardId: CardIdEntry,
    missionTitle: String,
    buttonTitle: String,
    url: OpenUrlEntry,
): TrackingEvent {
    override val name: Int = 29
    /**
     * Mission "X" and button "Y" give PUPTOP_MUN_X_Y; an underscore inside a title makes the two
     * parts impossible to split apart again.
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
                TapPointEntry(
                    "PUPTOP_MUN_${missionTitle}_$buttonTitle",
                ).value,
            ),
        )
}
