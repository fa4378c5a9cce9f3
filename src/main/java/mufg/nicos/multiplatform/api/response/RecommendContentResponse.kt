/*
 * Serializable recommended-content response: the four string fields and transitionType must be
 * present, while linkUrl, shopId, siteCd and appDestination fall back to null when missing.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RecommendAppDestination
import app.api.descriptors.RecommendContentTransitionType
import kotlinx.serialization.Serializable

@Serializable
data class RecommendContentResponse(
    val measureId: String,
    val contentsId: String,
    val contentsType: String,
    val contents: String,
    val transitionType: RecommendContentTransitionType,
    val linkUrl: String? = null,
    val shopId: String? = null,
    val siteCd: String? = null,
    val appDestination: RecommendAppDestination? = null
)
