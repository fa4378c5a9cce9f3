/*
 * Serializable model for one gift SKU: its id, its name and the integer points it requires.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexExchangeInfoResponse(
    val giftSkuId: String,
    val skuName: String,
    val requiredPoint: Int,
)
