/*
 * Serializable wrapper holding a list of CreditCardSummaryResponse values.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardSummariesResponse(
    val values: List<CreditCardSummaryResponse>
)
