/*
 * Sends a queue post through QueueApi with the stored access token, OS type and app type, on the
 * repository's dispatcher inside runWithTokenRecovery.
 */
package app.renewal2

import app.api.QueueApi
import kotlinx.coroutines.withContext

suspend fun fetchRenewalNotificationCoroutine(repository: CreditCardRepository) {
    withContext(repository.coroutineDispatcher) {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            (repository.queueingApi as QueueApi).postQueue(
                repository.settingsManager.accessToken(),
                repository.osType,
                repository.appType,
            )
        }
    }
}
