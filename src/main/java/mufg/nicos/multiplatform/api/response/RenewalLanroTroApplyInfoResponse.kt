/*
 * Same shape as the cashing info but with loan amounts; absent amounts decode as null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalLanroTroApplyInfoResponse(
    val paymentDate: String,
    val availableLoan: Int? = null,
    val remainingLoan: Int? = null,
)
