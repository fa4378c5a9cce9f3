/*
 * Posts a change to one loan item's amount and maps the server's reply into a changed-loan entity.
 * The caller's fields go into a RenewalLoanRequest. That request is wrapped with the target date
 * in a LoanPostRequest and sent with the stored access token and requestId. The reply's single
 * details object becomes a RenewalLoanEntity, whose identifiers appear both as a DetailsId and as
 * flat fields, next to the summary amounts and transaction id.
 */
package app.renewal2

import app.api.RenewalApi
import app.model.renewal.DetailsId
import app.model.renewal.RenewalChangedLoanInfoEntity
import app.model.renewal.RenewalLoanEntity
import mufg.nicos.multiplatform.api.request.LoanPostRequest
import mufg.nicos.multiplatform.api.request.RenewalLoanRequest

suspend fun RenewalDetailsRepository.renewalLoanPostCoroutine(
    dateOfUse: String,
    changeAmount: Int,
    claim: String,
    salesDate: String,
    lotNo: String,
    totalNo: String,
    slipNo: String,
    targetDate: String,
    requestId: String
): RenewalChangedLoanInfoEntity {
    // The changed amount is sent in the price field of the request, so renaming either side
    // must keep this pairing.
    val requestData = RenewalLoanRequest(
        dateOfUse = dateOfUse,
        price = changeAmount,
        claim = claim,
        salesDate = salesDate,
        lotNo = lotNo,
        totalNo = totalNo,
        slipNo = slipNo,
    )
    val postRequest = LoanPostRequest(detail = requestData, targetDate = targetDate)

    val accessToken = settingsManager.getAccessToken()
    // changeLoanAmounts is reached by casting renewalDetailsApi to RenewalApi. Any other
    // implementation makes this cast throw ClassCastException before a request is sent.
    val response = (renewalDetailsApi as RenewalApi).changeLoanAmounts(
        accessToken,
        osType,
        appType,
        requestId,
        postRequest,
    )
    val detail = response.details.let {
        DetailsId(
            lotNo = it.lotNo,
            totalNo = it.totalNo,
            slipNo = it.slipNo
        )
    }
    val renewalLoanEntity = RenewalLoanEntity(
        id = detail,
        dateOfUse = response.details.dateOfUse,
        price = response.details.price,
        claim = response.details.claim,
        salesDate = response.details.salesDate,
        lotNo = response.details.lotNo,
        totalNo = response.details.totalNo,
        slipNo = response.details.slipNo,
    )
    return RenewalChangedLoanInfoEntity(
        details = renewalLoanEntity,
        requestDate = response.requestDate,
        transferLoanAmount = response.transferLoanAmount,
        afterLoanBalance = response.afterLoanBalance,
        loanClaimMonth = response.loanClaimMonth,
        cashingClaimMonth = response.cashingClaimMonth,
        transactionId = response.transactionId
    )
}
