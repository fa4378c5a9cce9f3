/*
 * Combines a gift's detail info, type, value and description with an optional campaign that
 * defaults to null.
 */
package renewal.mirerex

data class RenewalMireRexDetailEntity(
    val details: RenewalMireRexDetailInfoEntity,
    val giftType: MireRexEntityType,
    val giftValue: String,
    val giftDescription: RenewalMireRexDescriptionEntity,
    val campaign: RenewalMireRexCampaignEntity? = null
)
