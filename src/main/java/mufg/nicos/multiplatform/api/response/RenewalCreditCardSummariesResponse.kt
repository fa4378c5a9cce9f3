/*
 * Wraps a serializable list of card summaries under the property values.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalCreditCardSummariesResponse(
    val values: List<RenewalCreditCardSummaryResponse>
)
