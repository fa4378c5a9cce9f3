/*
 * Runs a LoanPutSuspend for the transaction on the repository's dispatcher through
 * runWithTokenRecovery. The renewal details request id is passed in as its cardId.
 */
package app.renewal2

import kotlinx.coroutines.withContext

suspend fun RenewalDetailsRepository.retryRequestJob(transactionId: String, renewalDetailsRequestId: String) {
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery(
            LoanPutSuspend(
                parentRepository = this@retryRequestJob,
                transactionId = transactionId,
                cardId = renewalDetailsRequestId
            )
        )
    }
}
