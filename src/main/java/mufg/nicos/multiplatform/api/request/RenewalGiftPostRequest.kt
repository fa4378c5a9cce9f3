/*
 * Serializable request body pairing nested gift exchange IDs with a card expiration date string.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RenewalGiftPostRequest(
    val exchangeIds: RenewalMireRexExchangeIdsRequest,
    val cardExpirationDate: String,
)
