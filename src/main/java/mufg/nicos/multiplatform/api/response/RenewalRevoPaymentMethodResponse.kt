package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * Response model; amount defaults to null when omitted, so callers must handle its absence.
 */
@Serializable
data class RenewalRevoPaymentMethodResponse (
    val paymentMethod: RenewalRevoPaymentMethodTypeResponse,
    val paymentCourse: RenewalRevoPaymentCourseTypeResponse,
    val amount: Int? = null
)
