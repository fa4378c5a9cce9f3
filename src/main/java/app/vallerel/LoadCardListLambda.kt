/*
 * Fetches UI events from the card list use case, taking only its first emission, and emits them
 * together as one EnqueueNotificationsEvent; failures are only logged.
 */
package app.vallerel

import app.error2.getOrThrow
import app.logging.Logger
import app.notification.UiEvent
import app.usecase.CardEntityParam
import kotlinx.coroutines.flow.first

class LoadCardListLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.runCatching {
            setCardListUseCase(CardEntityParam).first().getOrThrow<List<UiEvent>>()
        }.onSuccess {
            viewModel.events.emit(EnqueueNotificationsEvent(it))
        }.onFailure {
            Logger.d(it)
        }
    }
}
