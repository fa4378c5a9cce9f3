package app.renewal2

import kotlinx.coroutines.withContext

class ActivitySyncService(
    private val coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val osType: String,
    private val appType: String,
    private val settingsManager: SettingsManager,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val activityApi: ActivityApi,
) : ActivityHistoryRepository {
    override suspend fun sendActivity() {
        // Runs on the injected dispatcher. Token recovery wraps the post, so a failed call may
        // refresh the tokens and post once more.
        withContext(coroutineDispatcher) {
            nicosApiErrorRecovering.runWithTokenRecovery {
                // The access token is read inside the block, so a retry uses the refreshed token.
                activityApi.postActivity(settingsManager.accessToken(), osType, appType)
            }
        }
    }
}
