/*
 * Payment info model; resExcess becomes null when its JSON key is missing.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalPaymentInfoResponse (
    val paymentDate: String,
    val resMoney: Int,
    val resExcess: Int? = null
)
