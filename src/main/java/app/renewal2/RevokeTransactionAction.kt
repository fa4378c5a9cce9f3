/*
 * Sends a revo change request for one transaction. The transaction id goes in a RevoPutRequest
 * body, sent with the current access token, the OS type, the app type and an optional reference
 * id.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.RevoPutRequest

internal class RevokeTransactionAction(
    private val transactionId: String,
    private val repository: RenewalDetailsRepository,
    private val referenceId: String?,
) {
    suspend operator fun invoke() {
        val requestBody = RevoPutRequest(transactionId)
        // referenceId may be null and is passed through unchanged.
        repository.renewalDetailsApi.putChangedAllRevo(
            accessToken = repository.settingsManager.accessToken(),
            osType = repository.osType,
            appType = repository.appType,
            referenceId = referenceId,
            revoPutRequest = requestBody,
        )
    }
}
