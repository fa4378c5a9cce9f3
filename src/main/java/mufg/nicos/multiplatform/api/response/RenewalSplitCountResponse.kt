/*
 * Serializable pair of Long counts: one available and one remaining.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalSplitCountResponse(
    val availableResult: Long,
    val remainingResult: Long,
)
