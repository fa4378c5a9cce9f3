/*
 * Serializable payment summary of split details, date and amount; both split counts may be omitted
 * and then default to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalSplitInfoResponse(
    val details: List<RenewalSplitResponse>,
    val paymentDate: String,
    val paymentAmount: Int,
    val availableSplit: Int? = null,
    val remainingSplit: Int? = null,
)
