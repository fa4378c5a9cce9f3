/*
 * Carries one card's amounts as available, used and remaining triples for credit, cashing, Revo,
 * loan and total Revo, along with visibility flags and an update time. Every amount defaults to
 * null, so an absent figure stays distinct from zero.
 */
package renewal

data class RenewalAvailableAmountEntity(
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
    val availableAmountSuggestInfo: RenewalAvailableAmountSuggestInfoEntity? = null,
)
