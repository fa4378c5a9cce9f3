/*
 * Top-level payload of point, gift items, tosUrl and tosName; with no defaults, decoding needs all
 * four.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexResponse(
    val point: Int,
    val giftItems: List<RenewalMireRexItemResponse>,
    val tosUrl: String,
    val tosName: String,
)
