/*
 * Builds a campaign tracking event from the card and campaign ids, tagged with the campaign
 * load-content value.
 */
package app.analytics

class CampaignEvent(
    cardId: CardIdEntry,
    campaignId: CampaignIdParam
) : TrackingEvent {

    override val name = 35
    override val params = mapOf(
        "card_id" to cardId.value,
        "campaign_id" to campaignId.value,
        "load_content" to LoadContentEntry(PromotionKind.CAMPAIGN).value
    )
}
