/*
 * Carries two flags, decoded by kotlinx.serialization, that say whether cashing and loan are
 * available.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewalBorrowingAvailabilityResponse(
    @SerialName("isCashingAvailable")
    val isCashingAvailable: Boolean,
    @SerialName("isLoanAvailable")
    val isLoanAvailable: Boolean
)
