/*
 * Holds a campaign's name plus optional info and notes, both null when omitted.
 */
package renewal.mirerex

data class RenewalMireRexCampaignEntity(
    val campaignName: String,
    val campaignInfo: String? = null,
    val notes: String? = null
)
