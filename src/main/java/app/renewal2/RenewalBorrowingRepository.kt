package app.renewal2

import app.borrowing.RenewalBorrowingAvailabilityEntity
import app.renewal2.NicosApiErrorRecovering
import app.domain.RenewalBorrowingPort
import app.api.RenewalBorrowingApi
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dependencies read by the top-level borrowing-availability function, which this port
 * method delegates to without adding its own logic or caching.
 */
class RenewalBorrowingRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalBorrowingApi: RenewalBorrowingApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : RenewalBorrowingPort {

    override suspend fun recoverBorrowingAvailability(renewalKey: String): RenewalBorrowingAvailabilityEntity =
        recoverBorrowingAvailabilityCoroutine(this, renewalKey)
}
