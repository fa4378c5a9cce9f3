/*
 * Serializable suggestion with a required visibility flag and optional text content that defaults
 * to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LorvaNoSuggestionResponse(
    val isVisibleSuggestion: Boolean,
    val content: String? = null
)
