/*
 * Holds the decoded AppDeQuareVel completion result, including the denial flag and payment method.
 */
package mufg.nicos.multiplatform.api.response

import app.nicos.request.PaymentMethod
import kotlinx.serialization.Serializable

/**
 * Only splitCount may be left out of the input, and it then decodes as null.
 */
@Serializable
data class RenewalAppDeQuareVelCompleteResponse(
    val isApplicationDenied: Boolean,
    val desiredChangeAmount: Int,
    val paymentMethod: PaymentMethod,
    val splitCount: Int? = null,
    val reqAmountK: Int
)
