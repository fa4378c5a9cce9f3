/*
 * Revokes the card's authentication by its authId, waits 300 ms, then logs a card-id analytics
 * event and signals the screen through two emitters. Any failure, including one from unwrapping
 * the API response, goes to handleError.
 */
package app.creditcard2

import app.analytics.CardIdEntry
import app.analytics.CardIdEvent
import app.auth.usecase.AuthIdParameters
import app.error2.unwrapApiResponse
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class DeAuthenticator(
    private val viewModel: CreditCardViewModel,
) {
    suspend operator fun invoke() {
        val card: CreditCard = viewModel.creditCard

        viewModel.loadingState.value = true
        runCatching {
            viewModel.deAuthenticateCreditCaseUse(
                AuthIdParameters(card.authId)
            ).first()
                .unwrapApiResponse<Unit>()
            delay(300)
        }.onSuccess {
            // Analytics is logged only after the call succeeds, and it uses the card id rather
            // than the authId.
            CardIdEvent(
                CardIdEntry(card.cardId)
            ).also {
                viewModel.analytics.logEvent(it, it.params)
            }

            viewModel.loadingState.value = false
            viewModel.deAuthenticatedEvent.value = Unit
            viewModel.onDeAuthenticatedFlow.value = true
        }.onFailure {
            viewModel.loadingState.value = false
            viewModel.handleError(it)
        }
    }
}
