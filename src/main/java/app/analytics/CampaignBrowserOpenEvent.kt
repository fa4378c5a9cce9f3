/*
 * Records opening a campaign in the external browser: the caller supplies card, campaign and URL,
 * while open_screen and tap_point are fixed; the event name is 29.
 */
package app.analytics

class CampaignBrowserOpenEvent(
    cardId: CardIdEntry,
    campaignId: CampaignIdParam,
    url: OpenUrlEntry,
) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("campaign_id", campaignId.value),
        Pair("open_url", url.openUrl),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.EXTERNAL_BROWSER).screen),
        Pair("tap_point", TapPointParam(ScreenId.CAMPAIGN).value),
    )
    override val name: Int = 29
}
