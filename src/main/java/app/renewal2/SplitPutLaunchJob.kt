/*
 * Runs a SplitPutJob through runWithTokenRecovery. The card ID received here becomes the request's
 * transactionId, alongside the split count and the application number.
 */
package app.renewal2

import app.model.renewal.SplitType

internal class SplitPutLaunchJob(
    private val repository: RenewalDetailsRepository,
    private val cardId: String,
    private val count: SplitType,
    private val applicationNumber: String
) {
    suspend operator fun invoke() {
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            SplitPutJob(
                transactionId = cardId,
                count = count,
                applicationNumber = applicationNumber,
                repository = repository
            )
        )
    }
}
