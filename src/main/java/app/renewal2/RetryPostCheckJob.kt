/*
 * Fetches activity history on the service's dispatcher inside runWithTokenRecovery. The access
 * token is read within the block, when it runs.
 */
package app.renewal2

import kotlinx.coroutines.withContext

suspend fun ActivitySyncService.retryPostCheckJob() {
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery {
            val token = settingsManager.getAccessToken()
            activityApi.fetchActivityHistory(
                accessToken = token,
                brand =  osType,
                apiKey = appType
            )
        }
    }
}
