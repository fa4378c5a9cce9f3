/*
 * Implements SimplificationRepository by switching to the injected dispatcher and handing the work
 * to a SimplificationDispatchCoroutine built around this repository. Both overrides build and
 * invoke the same coroutine the same way, so they return the same kind of result.
 */
package app.renewal2

import app.api.SimplificationApi
import app.renewal2.NicosApiErrorRecovering
import domain.SimplificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.settings.SettingsManager
import app.benefit.SimplificationModel
import kotlinx.coroutines.withContext

class ApiRepositoryImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    val apiGatewayApiKey: String,
    val simplificationApi: SimplificationApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : SimplificationRepository {

    override suspend fun getSimplificationMeasures(): SimplificationModel =
        withContext(coroutineDispatcher) { SimplificationDispatchCoroutine(this@ApiRepositoryImpl)() }

    /**
     * Uses the same delegate as getSimplificationMeasures, so its result comes from
     * SimplificationDispatchCoroutine in the same way.
     */
    override suspend fun fetchSimplificationDetail(): SimplificationModel =
        withContext(coroutineDispatcher) { SimplificationDispatchCoroutine(this@ApiRepositoryImpl)() }
}
