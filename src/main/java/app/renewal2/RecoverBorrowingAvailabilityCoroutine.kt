package app.renewal2

import app.api.RenewalApiImpl
import app.borrowing.RenewalBorrowingAvailabilityEntity
import kotlinx.coroutines.withContext

suspend fun recoverBorrowingAvailabilityCoroutine(
    repository: RenewalBorrowingRepository,
    renewalKey: String,
): RenewalBorrowingAvailabilityEntity {
    return withContext(repository.coroutineDispatcher) {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            // The cast throws ClassCastException if the injected API is another
            // RenewalBorrowingApi implementation. The token is read inside the block so a
            // recovered token is used on retry.
            val response = (repository.renewalBorrowingApi as RenewalApiImpl).fetchBorrowingAvailability(
                accessToken = repository.settingsManager.accessToken(),
                osType = repository.osType,
                appType = repository.appType,
                renewalKey = renewalKey,
            )
            // Field a becomes the maximum eligible count and b the maximum unrepaid count.
            RenewalBorrowingAvailabilityEntity(maxEligibleCount = response.a, maxUnrepaidCount = response.b)
        }
    }
}
