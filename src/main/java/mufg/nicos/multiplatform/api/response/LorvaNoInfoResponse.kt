/*
 * Serializable name and point count, where either may be absent and then defaults to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LorvaNoInfoResponse(
    val name: String? = null,
    val point: Int? = null,
)
