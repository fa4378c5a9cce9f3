/*
 * Groups a list of loan entries with the request date, two amounts, two claim months and a
 * transaction id.
 */
package app.model.renewal

data class RenewalChangedAllLoanInfoEntity(
    val details: List<RenewalLoanEntity>,
    val requestDate: String,
    val transferLoanAmount: Int,
    val afterLoanBalance: Int,
    val loanClaimMonth: String,
    val cashingClaimMonth: String,
    val transactionId: String
)
