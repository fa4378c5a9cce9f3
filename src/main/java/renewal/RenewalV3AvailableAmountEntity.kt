/*
 * Holds available, used and remaining amounts for credit, cashing, revo, loan and total revo, each
 * as a nullable Long that defaults to null. The two visibility flags and the updatedAt text are
 * required. No value is derived from another, so remaining is stored as given rather than computed
 * from available minus used.
 */
package renewal

data class RenewalV3AvailableAmountEntity(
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
