/*
 * Fetches revolving amount change info for one renewal account and maps each detail to an entity,
 * keeping the payment and available/remaining figures as returned.
 */
package app.renewal2

import app.model.renewal.RenewalRevoEntity
import app.model.renewal.RenewalRevoInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalRevoInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalRevoResponse

suspend fun RenewalRevoInfoLoader(repository: RenewalDetailsRepository, renewalAccountId: String): RenewalRevoInfoEntity {
    // Unlike the loan loader, no recovery wrapper is applied here, so API errors reach the caller.
    val response: RenewalRevoInfoResponse = repository.renewalDetailsApi.getRevoAmountChangeInfo(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        renewalAccountId
    )
    val revos = response.details.map { revo: RenewalRevoResponse ->
        RenewalRevoEntity(revo.dateOfUse, revo.price, revo.claim, revo.key)
    }
    return RenewalRevoInfoEntity(revos, response.paymentDate, response.paymentAmount, response.availableRevo, response.remainingRevo)
}
