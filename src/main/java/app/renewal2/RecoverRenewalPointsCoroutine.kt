/*
 * Calls the notification API's recoverRenewalPointsCoroutine for a renewal key with the stored
 * access token, OS type and app type, on the repository's dispatcher inside runWithTokenRecovery,
 * and returns nothing.
 */
package app.renewal2

import kotlinx.coroutines.withContext

suspend fun recoverRenewalPointsCoroutine(
    repository: RenewalNotificationRepository,
    renewalKey: String,
) {
    withContext(repository.coroutineDispatcher) {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            repository.renewalNotificationApi.recoverRenewalPointsCoroutine(
                accessToken = repository.settingsManager.accessToken(),
                osType = repository.osType,
                appType = repository.appType,
                renewalKey = renewalKey,
            )
        }
    }
}
