/*
 * Carries the available, used and remaining amounts for credit, cashing, revo, loan and total
 * revo, plus two visibility flags and an update string, as one decodable response.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * Amounts default to null, so absent keys decode as null; the two flags and updatedAt have no
 * default, so kotlinx.serialization rejects input that omits them.
 */
@Serializable
data class RenewalV3AvailableAmountResponse(
    val availableCredit: Long? = null,
    val usedCredit: Long? = null,
    val remainingCredit: Long? = null,

    val availableCashing: Long? = null,
    val usedCashing: Long? = null,
    val remainingCashing: Long? = null,

    val availableRevo: Long? = null,
    val usedRevo: Long? = null,
    val remainingRevo: Long? = null,

    val availableLoan: Long? = null,
    val usedLoan: Long? = null,
    val remainingLoan: Long? = null,

    val availableTotalRevo: Long? = null,
    val usedTotalRevo: Long? = null,
    val remainingTotalRevo: Long? = null,

    val isVisibleLimitUpLink: Boolean,
    val isVisibleLoanSuggestButton: Boolean,

    val updatedAt: String,
)
