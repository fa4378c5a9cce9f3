/*
 * Changes whether one card is shown. execute passes the card id and the flag from
 * CardVisibilityParams to the repository's updateVisibility.
 */
package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class CardVisibilityUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : DispatchingUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) {
        // Any parameters other than CardVisibilityParams throw ClassCastException here, before the
        // repository is called.
        val params = parameters as CardVisibilityParams
        creditCardRepository.updateVisibility(params.cardId, params.isVisible)
    }
}
