/*
 * Cashing application info: a required payment date and two optional amounts.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalCashingApplyInfoResponse(
    val paymentDate: String,
    val availableCashing: Int? = null,
    val remainingCashing: Int? = null,
)
