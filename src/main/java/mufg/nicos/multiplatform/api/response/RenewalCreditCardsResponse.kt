/*
 * Wraps a list of RenewalCreditCardResponse entries so kotlinx.serialization can decode it.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is read from the JSON key creditcards, all lowercase.
 */
@Serializable
data class RenewalCreditCardsResponse(
    @SerialName("creditcards") val creditCards: List<RenewalCreditCardResponse>,
)
