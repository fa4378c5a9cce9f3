/*
 * Records a campaign tap that opens CAMPAIGN_SEAMLESS_LOGIN; it has the same name, 29, and
 * tap_point as CampaignBrowserOpenEvent, but no open_url entry.
 */
package app.analytics

class CampaignTellaDorEvent(
    cardId: CardIdEntry,
    campaignId: CampaignIdParam,
) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("campaign_id", campaignId.value),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.CAMPAIGN_SEAMLESS_LOGIN).screen),
        Pair("tap_point", TapPointParam(ScreenId.CAMPAIGN).value),
    )
    override val name: Int = 29
}
