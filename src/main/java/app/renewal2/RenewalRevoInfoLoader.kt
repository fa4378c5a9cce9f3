package app.renewal2

import app.model.renewal.RenewalRevoEntity
import app.model.renewal.RenewalRevoInfoEntity
import mufg.nicos.multiplatform.api.response.RenewalRevoInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalRevoResponse

suspend fun RenewalRevoInfoLoader(repository: RenewalDetailsRepository, renewalAccountId: String): RenewalRevoInfoEntity {
    val response: RenewalRevoInfoResponse = repository.renewalApi.getRenewalRevoInfo(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        renewalAccountId
    )
    // Revos carry no details ID, unlike loans. An empty list maps to an empty list.
    val revos = response.revos.map { revo: RenewalRevoResponse ->
        RenewalRevoEntity(revo.productName, revo.amount, revo.statusCode, revo.contractDate)
    }
    return RenewalRevoInfoEntity(revos, response.title, response.totalAmount, response.nextPage, response.totalCount)
}
