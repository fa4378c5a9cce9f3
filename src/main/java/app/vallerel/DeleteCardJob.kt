/*
 * Marks the renewal notification for cardKey as read through setRenewalNotificationReadUseCase,
 * reading only its first result.
 */
package app.vallerel

import app.error2.getOrThrow
import app.logging.Logger
import app.renewal.RenewalNotificationChangeReadStatusParams
import kotlinx.coroutines.flow.first

class DeleteCardJob(
    private val viewModel: HomeViewModel,
    private val cardKey: String
) {
    suspend fun run() {
        // Errors are logged and swallowed, so run gives the caller no sign of failure.
        runCatching {
            viewModel.setRenewalNotificationReadUseCase.flow(
                    parameters = RenewalNotificationChangeReadStatusParams(
                        cardKey
                    )
                ).first().getOrThrow<Any?>()
        }.onFailure {
            Logger.d(it)
        }
    }
}
