/*
 * Serializable wrapper around a single required oneTimeKey string.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TellaDorInfoResponse(
    val oneTimeKey: String
)
