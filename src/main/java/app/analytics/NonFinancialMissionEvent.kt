/*
 * Tracking event whose caller supplies the card id and a URL entry; it records that URL under
 * open_url beside fixed open screen and tap point values.
 */
package app.analytics

class NonFinancialMissionEvent(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * Only openUrl is taken from the url entry, not the entry itself.
     */
    override val params: Map<String, Any> =
        mapOf(
            Pair(
                "card_id",
                cardId.value,
            ),
            Pair(
                "open_url",
                url.openUrl,
            ),
            Pair(
                "open_screen",
                OpenScreenEntry(OpenScreen2.NON_FINANCIAL_MISSION).screen,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.PUP_NON_FINANCIAL).value,
            ),
        )
}
