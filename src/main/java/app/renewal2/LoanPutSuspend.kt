/*
 * Defines a suspending function object that calls changeAllLoanAmounts on the repository's renewal
 * details API for one card, sending the transaction id in a LoanPutRequest.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.LoanPutRequest

internal class LoanPutSuspend(
    private val parentRepository: RenewalDetailsRepository,
    private val transactionId: String,
    private val cardId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(parentRepository) {
            // The arguments are positional: the access token, OS type, app type and card id,
            // followed by the request body.
            renewalDetailsApi.changeAllLoanAmounts(
                settingsManager.accessToken(),
                osType,
                appType,
                cardId,
                LoanPutRequest(transactionId = transactionId)
            )
        }
    }
}
