package app.vallerel

import app.logging.Logger
import app.renewal.RenewalNotificationChangeReadStatusParams
import io.ktor.utils.io.F
import kotlinx.coroutines.flow.first

class DeleteCardJob(
    private val viewModel: HomeViewModel,
    private val cardKey: String
) {
    /**
     * Marks the renewal notification for cardKey as read.
     */
    suspend fun run() {
        runCatching {
            F(
                viewModel.setRenewalNotificationReadUseCase.flow(
                    param = RenewalNotificationChangeReadStatusParams(
                        cardKey
                    )
                ).first()
            )
        }.onFailure {
            // Failures are only logged. Nothing is shown to the user.
            Logger.d(it)
        }
    }
}
