package app.renewal2

import app.borrowing.RenewalBorrowingAvailabilityEntity
import app.renewal2.NicosApiErrorRecovering
import app.domain.RenewalBorrowingPort
import app.api.RenewalBorrowingApi
import app.settings.SettingsManager
import app.renewal.model.RenewalBorrowingEntity
import app.renewal.model.RenewalCashingApplyInfoEntity
import app.renewal.model.RenewalLanroTroApplyInfoEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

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

    /** The card loan application info, fetched under token recovery on the repository's dispatcher. */
    suspend fun lanroTroApplyInfo(cardId: String): RenewalLanroTroApplyInfoEntity =
        withContext(coroutineDispatcher) { lanroTroApplyInfoLauncher(cardId) }

    /** The cashing application info, fetched under token recovery on the repository's dispatcher. */
    suspend fun cashingApplyInfo(cardId: String): RenewalCashingApplyInfoEntity =
        withContext(coroutineDispatcher) { cashingApplyInfoLauncher(cardId) }

    /** Submits the borrowing renewal for the card under token recovery on the repository's dispatcher. */
    suspend fun borrowingRenewalRecovery(cardId: String, entity: RenewalBorrowingEntity) {
        withContext(coroutineDispatcher) { BorrowingRenewalRecovery(this@RenewalBorrowingRepository, cardId, entity)() }
    }
}
