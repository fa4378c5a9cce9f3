package app.vallerel

import app.logging.Logger
import app.usecase.CardEntityParam
import io.ktor.utils.io.I_2
import kotlinx.coroutines.flow.first

class LoadCardListLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // On success the loaded result is passed on as a notification queue event; failures are
        // only logged.
        viewModel.runCatching {
            I_2.F(setCardListUseCase(CardEntityParam).first())
        }.onSuccess {
            viewModel.events.emit(EnqueueNotificationsEvent(it))
        }.onFailure {
            Logger.d(it)
        }
    }
}
