/*
 * Carries a serializable record for one card: three visibility flags, an update string, a nullable
 * available, used and remaining Long for each of several categories, and an optional nested
 * suggestion object.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * When decoding, each field with a null default may be absent from the input and then stays null,
 * while a missing cardId, flag or updatedAt makes decoding throw a SerializationException.
 */
@Serializable
data class RenewalAvailableAmountResponse(
    val cardId: String,
    val isVisibleSuggestion: Boolean,
    val isVisibleLimitUpLink: Boolean,
    val isVisibleLoanSuggestButton: Boolean,
    val updatedAt: String,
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
    val availableAmountSuggestInfo: RenewalAvailableAmountSuggestInfoResponse? = null
)
