package app.loan.confirm2

import app.model.renewal.RenewalChangedAllLoanInfoEntity
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel

/**
 * The confirm screen's model of the inquired change: the entity's amounts, months, request date
 * and transaction id, without the loan details list.
 */
internal fun RenewalChangedAllLoanInfoEntity.toLoanAllConfirmModel() = LoanAllConfirmModel(
    requestDate = requestDate,
    transferLoanAmount = transferLoanAmount,
    afterLoanBalance = afterLoanBalance,
    loanClaimMonth = loanClaimMonth,
    cashingClaimMonth = cashingClaimMonth,
    transactionId = transactionId,
)
