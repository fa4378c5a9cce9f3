/*
 * Holds one banner decoded by kotlinx.serialization, with contentsId read from the "contents_id"
 * key.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only contentsId has a default, so each other key must be present to decode.
 */
@Serializable
public data class RenewalV3BannerResponse(
    val id:                   String,
    val imageUrl:             String,
    val transitionInfo:       RenewalV3TransitionInfoResponse,
    val isRecommend:          Boolean,
    @SerialName("contents_id") val contentsId: String? = null,
)
