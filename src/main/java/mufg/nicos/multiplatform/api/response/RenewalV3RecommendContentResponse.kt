/*
 * Models one serializable content entry with required text and transition data.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * The two ID fields and isImportant decode to null when absent from JSON.
 */
@Serializable
public data class RenewalV3RecommendContentResponse(
    val measureId: String? = null,
    val contentsId: String? = null,
    val content: String,
    val isImportant: Boolean? = null,
    val transitionInfo: RenewalV3TransitionInfoResponse,
)
