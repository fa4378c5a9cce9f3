/*
 * Has the same fields as RenewalChangedAllLoanInfoEntity, except that details holds one
 * RenewalLoanEntity rather than a list.
 */
package app.model.renewal

data class RenewalChangedLoanInfoEntity(
    val details: RenewalLoanEntity,
    val requestDate: String,
    val transferLoanAmount: Int,
    val afterLoanBalance: Int,
    val loanClaimMonth: String,
    val cashingClaimMonth: String,
    val transactionId: String
)
