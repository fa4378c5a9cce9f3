/*
 * Serializable pair of a display name and its value, both kept as strings.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BreakdownResponse(
    val displayName: String,
    val value: String,
)
