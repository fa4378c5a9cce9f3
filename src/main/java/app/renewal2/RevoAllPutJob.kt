/*
 * Sends one all-amounts revo change on the repository's dispatcher; the API call's return value is
 * not passed back.
 */
package app.renewal2

import kotlinx.coroutines.withContext
import mufg.nicos.multiplatform.api.request.RevoPutRequest

/**
 * Sends the revo PUT that changes all amounts for revoId, with transactionId as the request body;
 * the all-amounts counterpart of retryRevoPutJob.
 */
suspend fun RenewalDetailsRepository.revoAllPutJob(transactionId: String, revoId: String) {
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery {
            val request = RevoPutRequest(transactionId)
            // The token is read inside the recovery block, so the retry after a refresh sends the
            // new token.
            val accessToken = settingsManager.getAccessToken()
            renewalDetailsApi.changeAllRevoAmounts(
                accessToken,
                osType,
                appType,
                revoId,
                request
            )
        }
    }
}
