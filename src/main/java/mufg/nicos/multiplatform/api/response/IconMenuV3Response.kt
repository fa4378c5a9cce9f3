/*
 * Serializable visibility flags with no defaults, so decoding fails when any of the three is
 * missing.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class IconMenuV3Response(
    val isVisibleChangePayment: Boolean,
    val isVisibleAvailableAmount: Boolean,
    val isVisibleBorrowing: Boolean,
)
