/*
 * Implements NicosRepositoryPort by holding the dispatcher, client type strings, API and recovery
 * helpers that its request objects read from it.
 */
package app.renewal2

import app.renewal2.NicosApiErrorRecovering
import domain.NicosRepositoryPort
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pup.entity.RenewalV3PupTopEntity
import ob.ConnectivityMonitor
import app.settings.SettingsManager

class NicosRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val pupTopApi: ConnectivityMonitor,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : NicosRepositoryPort {

    /**
     * Builds a CreditCardRefreshSuspend from this repository and the card id, then invokes it with
     * the coroutine scope on coroutineDispatcher and returns its result, which may be null.
     */
    override suspend fun requestPupTop(cardId: String): RenewalV3PupTopEntity? =
        withContext(coroutineDispatcher) { CreditCardRefreshSuspend(this@NicosRepository, cardId)(this) }
}
