/*
 * Wraps a single required gift detail identifier string for serialization.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalMireRexDetailIdResponse(
    val giftDetailId: String
)
