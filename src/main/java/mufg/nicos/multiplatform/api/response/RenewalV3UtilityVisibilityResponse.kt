/*
 * Two required, serializable Boolean flags; neither has a default value.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3UtilityVisibilityResponse(
    val isVisibleAvailableAmount: Boolean,
    val isVisibleBenefit: Boolean,
)
