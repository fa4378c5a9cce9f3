/*
 * Holds one gift item decoded by kotlinx.serialization, nesting price range, description and
 * exchange entries; an absent maintenanceMessage decodes as null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexItemResponse(
    val giftId: String,
    val imageUrl: String,
    val name: String,
    val priceRange: RenewalMireRexPriceRangeResponse,
    val giftDescription: RenewalMireRexDescriptionResponse,
    val exchangeInfo: List<RenewalMireRexExchangeInfoResponse>,
    val maintenanceMessage: String? = null,
)
