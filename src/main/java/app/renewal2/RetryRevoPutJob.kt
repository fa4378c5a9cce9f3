/*
 * Calls confirmRevoAmountChange on the repository's dispatcher inside runWithTokenRecovery,
 * reading the access token within the block.
 */
package app.renewal2

import kotlinx.coroutines.withContext
import mufg.nicos.multiplatform.api.request.RevoPutRequest

suspend fun RenewalDetailsRepository.retryRevoPutJob(transactionId: String, revoId: String) {
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery {
            // The transaction id goes in the request body, while revoId is passed to the API as a
            // separate argument.
            val request = RevoPutRequest(transactionId)
            val accessToken = settingsManager.getAccessToken()
            renewalDetailsApi.confirmRevoAmountChange(
                accessToken,
                osType,
                appType,
                revoId,
                request
            )
        }
    }
}
