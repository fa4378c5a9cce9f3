package app.renewal2

import app.model.renewal.DetailsId
import app.model.renewal.RenewalLoanEntity
import app.model.renewal.RenewalLoanInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalLoanInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalLoanResponse

suspend fun RenewalLoanInfoFetch(repository: RenewalDetailsRepository, renewalAccountId: String): RenewalLoanInfoEntity {
    val response: RenewalLoanInfoResponse = repository.renewalApi.getRenewalLoanInfo(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        renewalAccountId
    )
    // Each loan keeps its three details numbers twice, once combined as the DetailsId key and once
    // as separate fields.
    val loans = response.loans.map { loan: RenewalLoanResponse ->
        RenewalLoanEntity(
            DetailsId(loan.detailsNo, loan.detailsBranchNo, loan.detailsSeqNo),
            loan.productName,
            loan.amount,
            loan.statusCode,
            loan.contractDate,
            loan.detailsNo,
            loan.detailsBranchNo,
            loan.detailsSeqNo
        )
    }
    // An empty loans list gives an entity with no loans. Paging values pass through unchanged.
    return RenewalLoanInfoEntity(response.title, response.totalAmount, loans, response.nextPage, response.totalCount)
}
