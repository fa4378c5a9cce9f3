/*
 * Serializable pair of gift and gift SKU identifiers, nested as exchangeIds inside
 * RenewalGiftPostRequest.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexExchangeIdsRequest(
    val giftId: String,
    val giftSkuId: String,
)
