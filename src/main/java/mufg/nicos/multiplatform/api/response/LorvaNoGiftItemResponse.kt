/*
 * Serializable gift item model; a missing gift_item_id JSON key decodes to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LorvaNoGiftItemResponse (
    val name: String,
    val consumption: Int,
    @SerialName("gift_item_id") val giftItemId: String? = null
)
