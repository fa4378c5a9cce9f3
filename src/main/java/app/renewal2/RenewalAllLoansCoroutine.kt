package app.renewal2

import app.api.RenewalApi
import app.model.renewal.DetailsId
import app.model.renewal.RenewalChangedAllLoanInfoEntity
import app.model.renewal.RenewalLoanEntity

/**
 * Fetches every changed loan for a date and maps each item into the app entity. Failures propagate
 * as exceptions.
 */
suspend fun RenewalDetailsRepository.renewalAllLoansCoroutine(
    loanInfoDate: String,
): RenewalChangedAllLoanInfoEntity {
    val accessToken = settingsManager.getAccessToken()
    // The cast throws ClassCastException if renewalDetailsApi is not a RenewalApi. loanInfoDate is
    // sent as dateOfUse.
    val response = (renewalDetailsApi as RenewalApi).getChangedAllLoanInfo(
        authorization = accessToken,
        osType = osType,
        appType = appType,
        dateOfUse = loanInfoDate,
    )
    // An empty details list yields an empty entity list. Each item keeps its identifiers both in
    // detail and as flat fields.
    val details = response.details.map { item ->
        val detail = DetailsId(
            lotNo = item.lotNo,
            totalNo = item.totalNo,
            slipNo = item.slipNo
        )
        RenewalLoanEntity(
            detail = detail,
            dateOfUse = item.dateOfUse,
            price = item.price,
            claim = item.claim,
            salesDate = item.salesDate,
            lotNo = item.lotNo,
            totalNo = item.totalNo,
            slipNo = item.slipNo,
        )
    }

    return RenewalChangedAllLoanInfoEntity(
        details = details,
        requestDate = response.requestDate,
        transferLoanAmount = response.transferLoanAmount,
        afterLoanBalance = response.afterLoanBalance,
        loanClaimMonth = response.loanClaimMonth,
        cashingClaimMonth = response.cashingClaimMonth,
        transactionId = response.transactionId
    )
}
