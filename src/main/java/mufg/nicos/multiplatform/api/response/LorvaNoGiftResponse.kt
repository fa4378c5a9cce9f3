/*
 * Gift model holding nested item models; decoding needs all four keys present.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LorvaNoGiftResponse (
    val id: String,
    val name: String,
    val items: List<LorvaNoGiftItemResponse>,
    val imageUrl: String,
)
