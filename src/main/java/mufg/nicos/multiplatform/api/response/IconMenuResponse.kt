/*
 * Three visibility flags with no defaults, so decoding fails when any is absent.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class IconMenuResponse(
    val isVisibleChangePayment: Boolean,
    val isVisiblePoint: Boolean,
    val isVisibleAvailableAmount: Boolean,
)
