/*
 * Fetches the loan change amount limits for one renewal account and maps each returned loan into
 * an entity, alongside the target date and cashing amount.
 */
package app.renewal2

import app.model.renewal.DetailsId
import app.model.renewal.RenewalLoanEntity
import app.model.renewal.RenewalLoanInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalLoanInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalLoanResponse

suspend fun RenewalLoanInfoFetch(repository: RenewalDetailsRepository, renewalAccountId: String): RenewalLoanInfoEntity {
    // No error recovery happens here; RenewalLoanInfoLoader wraps this call for that.
    val response: RenewalLoanInfoResponse = repository.renewalDetailsApi.getLoanChangeAmountLimits(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        renewalAccountId
    )
    // lotNo, totalNo and slipNo both form the DetailsId and are stored again as separate fields.
    val loans = response.details.map { loan: RenewalLoanResponse ->
        RenewalLoanEntity(
            DetailsId(loan.lotNo, loan.totalNo, loan.slipNo),
            loan.dateOfUse,
            loan.price,
            loan.claim,
            loan.salesDate,
            loan.lotNo,
            loan.totalNo,
            loan.slipNo
        )
    }
    // An empty loans list gives an entity with no loans. The available and remaining amounts pass
    // through unchanged.
    return RenewalLoanInfoEntity(response.targetDate, response.targetCashingAmount, loans, response.availableLoan, response.remainingLoan)
}
