/*
 * Request body carrying a desired change amount, a payment method and an optional split count.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable
import app.nicos.request.PaymentMethod
import app.nicos.request.RenewalSplitCount

/**
 * A missing splitCount decodes to null.
 */
@Serializable
data class AppDeQuareVelPostRequest(
    val desiredChangeAmount: Int,
    val paymentMethod: PaymentMethod,
    val splitCount: RenewalSplitCount? = null,
)
