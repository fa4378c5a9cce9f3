/*
 * Fetches one card's detail from the repository by id, and the repository's result becomes the use
 * case's result.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class CardDetailUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : CardDetailBaseUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    /**
     * Anything but CardIdParameters fails the cast with ClassCastException before the repository
     * is called.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as CardIdParameters) {
        renewalTopRepository.fetchCardDetail(cardId = cardId)
    }

}
