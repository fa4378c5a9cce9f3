/*
 * Groups four lists of RecommendContentResponse entries decoded with kotlinx.serialization; no
 * list has a default, so every one must be present in the input.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RecommendContentsResponse (
    val remindAreaContents: List<RecommendContentResponse>,
    val invoiceUtilityContents: List<RecommendContentResponse>,
    val pointUtilityContents: List<RecommendContentResponse>,
    val bannerContents: List<RecommendContentResponse>,
)
