/*
 * Serializable response that pairs detail info with the gift's type, value and description;
 * campaign has a null default, so kotlinx.serialization accepts input that omits it.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.RenewalMireRexType

@Serializable
data class RenewalMireRexDetailResponse(
    val details: RenewalMireRexDetailInfoResponse,
    val giftType: RenewalMireRexType,
    val giftValue: String,
    val giftDescription: RenewalMireRexDescriptionResponse,
    val campaign: RenewalMireRexCampaignResponse? = null
)
