/*
 * Runs the loan amount post inside nicosApiErrorRecovering.runWithTokenRecovery, passing each
 * argument through.
 */
package app.renewal2

import app.model.renewal.RenewalChangedLoanInfoEntity

suspend fun RenewalDetailsRepository.renewalLoanSubmitCoroutine(
    dateOfUse: String,
    changeAmount: Int,
    claim: String,
    salesDate: String,
    lotNo: String,
    totalNo: String,
    loanInfoDate: String,
    slipNo: String,
    requestId: String,
): RenewalChangedLoanInfoEntity = nicosApiErrorRecovering.runWithTokenRecovery {
    // loanInfoDate goes on as targetDate, which the post sends beside the detail.
    renewalLoanPostCoroutine(
        dateOfUse = dateOfUse,
        changeAmount = changeAmount,
        claim = claim,
        salesDate = salesDate,
        lotNo = lotNo,
        totalNo = totalNo,
        slipNo = slipNo,
        targetDate = loanInfoDate,
        requestId = requestId
    )
}
