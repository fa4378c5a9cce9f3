/*
 * Fetches cashing and loan availability for a renewal key through the borrowing API and returns
 * them as a RenewalBorrowingAvailabilityEntity, running on the repository's dispatcher inside
 * runWithTokenRecovery.
 */
package app.renewal2

import app.api.RenewalApiImpl
import app.borrowing.RenewalBorrowingAvailabilityEntity
import kotlinx.coroutines.withContext

suspend fun recoverBorrowingAvailabilityCoroutine(
    repository: RenewalBorrowingRepository,
    renewalKey: String,
): RenewalBorrowingAvailabilityEntity {
    // The entity built in the innermost block is the value of both runWithTokenRecovery and
    // withContext, so it is what this function returns.
    return withContext(repository.coroutineDispatcher) {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            val response = (repository.renewalBorrowingApi as RenewalApiImpl).fetchBorrowingAvailability(
                brand = repository.osType,
                apiKey = repository.appType,
                accessToken = repository.settingsManager.accessToken(),
                applicationRequestId = renewalKey,
            )
            // The two availability flags are copied one to one.
            RenewalBorrowingAvailabilityEntity(
                isCashingAvailable = response.isCashingAvailable,
                isLoanAvailable = response.isLoanAvailable,
            )
        }
    }
}
