/*
 * Carries five independent Boolean visibility flags; none has a default, so each must appear when
 * decoded.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalUtilityVisibilityResponse(
    val isVisibleInvoice: Boolean,
    val isVisibleBank: Boolean,
    val isVisibleAvailableAmount: Boolean,
    val isVisiblePoint: Boolean,
    val isVisibleBenefit: Boolean,
)
