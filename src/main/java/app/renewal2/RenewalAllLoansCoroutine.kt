package app.renewal2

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
    // loanInfoDate is sent as the path key of the request.
    val response = renewalDetailsApi.getLoanChangeAllAmountLimits(
        accessToken,
        osType,
        appType,
        loanInfoDate,
    )
    // An empty details list yields an empty entity list. Each item keeps its identifiers both in
    // id and as flat fields.
    val details = response.details.map { item ->
        val detail = DetailsId(
            lotNo = item.lotNo,
            totalNo = item.totalNo,
            slipNo = item.slipNo
        )
        RenewalLoanEntity(
            id = detail,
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
