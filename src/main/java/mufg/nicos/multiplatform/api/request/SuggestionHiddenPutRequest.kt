/*
 * Serializable PUT body carrying the single RenewalSuggestionType to mark as hidden.
 */
package mufg.nicos.multiplatform.api.request

import app.nicos.request.RenewalSuggestionType
import kotlinx.serialization.Serializable

@Serializable
data class SuggestionHiddenPutRequest(
    val suggestionType: RenewalSuggestionType,
)
