/*
 * Serializable renewal response pairing a payment method with a payment course, plus an optional
 * amount.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RenewalRevoPaymentCourseType
import app.api.descriptors.RenewalRevoPaymentMethodType
import kotlinx.serialization.Serializable

/**
 * Decoding fails if either enum field is absent, while a missing amount falls back to null.
 */
@Serializable
data class RenewalRevoPaymentMethodResponse (
    val paymentMethod: RenewalRevoPaymentMethodType,
    val paymentCourse: RenewalRevoPaymentCourseType,
    val amount: Int? = null
)
