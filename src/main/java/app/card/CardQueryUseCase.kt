/*
 * Takes the card ID from CardFetchParams, calls fetchRecommendedList with it, and returns the
 * result, which may be null.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class CardQueryUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardQueryUseCaseBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Any other parameter type makes this cast throw ClassCastException before the repository
        // is reached.
        parameters as CardFetchParams
        return renewalTopRepository.fetchRecommendedList(parameters.cardId)
    }
}
