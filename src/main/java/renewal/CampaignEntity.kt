/*
 * Carries one campaign's display data. Every field is required: category is a RegistrationStatus,
 * linkType is a LaunchTarget, and the rest are strings.
 */
package renewal

data class CampaignEntity(
    val id: String,
    val createDate: String,
    val campaignName: String,
    val category: RegistrationStatus,
    val period: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: LaunchTarget,
    val nicosBrands: String
)
