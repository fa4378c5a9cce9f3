/*
 * Sends activity by calling the activity history endpoint on the given dispatcher, inside token
 * recovery. The response is discarded.
 */
package app.renewal2

import app.api.ActivityApi
import app.repository.ActivityHistoryRepository
import app.settings.SettingsManager
import kotlinx.coroutines.withContext

class ActivitySyncService(
    val coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val settingsManager: SettingsManager,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val activityApi: ActivityApi,
) : ActivityHistoryRepository {
    override suspend fun sendActivity() {
        withContext(coroutineDispatcher) {
            nicosApiErrorRecovering.runWithTokenRecovery {
                // The access token is read inside the block, so a retry after a token refresh
                // reads it again.
                activityApi.fetchActivityHistory(osType, appType, settingsManager.accessToken())
            }
        }
    }
}
