/*
 * Decodes a response whose JSON key "creditcards" holds the list of card entries.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3CreditCardsResponse(
    @SerialName("creditcards")
    val creditCards: List<RenewalV3CreditCardResponse>
)
