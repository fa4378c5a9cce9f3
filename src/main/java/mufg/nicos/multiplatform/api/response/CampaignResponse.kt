/*
 * Serializable campaign record with no defaults, so every field is required. Dates, period and
 * brands stay raw strings, while category and linkType decode into their enums.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CampaignResponse(
    val id: String,
    val createDate: String,
    val campaignName: String,
    val category: CampaignCategoryResponse,
    val period: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: CampaignLinkTypeResponse,
    val nicosBrands: String,
)
