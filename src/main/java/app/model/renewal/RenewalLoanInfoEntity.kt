/*
 * Groups loan detail rows with a target date and cashing amount, while available and remaining
 * loan default to null.
 */
package app.model.renewal

data class RenewalLoanInfoEntity(
    val targetDate: String,
    val targetCashingAmount: Int,
    val details: List<RenewalLoanEntity>,
    val availableLoan: Int? = null,
    val remainingLoan: Int? = null
)
