/*
 * Requests the opposite of the given visibility for the card and waits 300 ms after the call
 * returns. It then stores the new value and emits a navigate-back event.
 */
package app.creditcard2

import app.error2.unwrapApiResponse
import creditcard.usecase.CardVisibilityParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class VisibilityUpdater(
    private val viewModel: CreditCardViewModel,
    private val visible: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        runCatching {
            viewModel.changeCardVisibilityUseCase(
                CardVisibilityParams(
                    cardId = viewModel.creditCard.cardId,
                    isVisible = !visible
                )
            ).first()
                .unwrapApiResponse<Unit>()
            delay(300)
        }.onSuccess {
            viewModel.loadingState.value = false
            viewModel.visibilityState.value = !visible
            // This fires only on success; on failure, visibilityState keeps its value and only
            // loadingState and errorState change.
            viewModel.navigateBackEvent.value = Unit
        }.onFailure {
            viewModel.loadingState.value = false
            viewModel.handleError(it)
        }
    }
}
