package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import ob.RenewalRenleLixService
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.withContext
import repository.PupRepository

/**
 * Holds the shared wiring: dispatcher, client identifiers, API, error recovery and settings; the
 * entry post and status calls run its jobs on its dispatcher.
 */
public class RenewalRepository3(
    public val coroutineDispatcher: CoroutineDispatcher,
    public val osType: String,
    public val appType: String,
    public val renewalV3PupApi: RenewalRenleLixService,
    public val nicosApiErrorRecovering: NicosApiErrorRecovering,
    public val settingsManager: SettingsManager,
) : RenewalRepositoryBase, PupRepository {

    override suspend fun requestPostPup(cardId: String) =
        withContext(coroutineDispatcher) { RenewalPostRecovery(this@RenewalRepository3, cardId).recover() }

    override suspend fun requestPupStatus(cardId: String): Any? =
        withContext(coroutineDispatcher) { NicosCardRefreshCall(this@RenewalRepository3, cardId).call() }
}
