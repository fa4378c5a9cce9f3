/*
 * Describes one gift detail with image URL, name and whole-number price, and nests the
 * exchangeable deadline as its own object.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexDetailInfoResponse(
    val giftDetailId: String,
    val imageUrl: String,
    val name: String,
    val price: Int,
    val exchangeableDeadline: RenewalMireRexExchangeableDeadlineResponse,
)
