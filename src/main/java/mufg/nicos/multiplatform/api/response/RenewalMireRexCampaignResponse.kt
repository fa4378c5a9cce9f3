/*
 * Holds one campaign's name and its optional info and notes for kotlinx.serialization.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * Both nullable fields default to null, so their keys may be absent.
 */
@Serializable
data class RenewalMireRexCampaignResponse(
    val campaignName: String,
    val campaignInfo: String? = null,
    val notes: String? = null,
)
