/*
 * Writes a card's visibility flag through the repository, taking the card id and the flag from
 * CardVisibilityParams. Unlike the other card use cases here, it extends SafeCoroutineUseCase
 * rather than a base built on ApiRequestHandler, and hands its dispatcher and error handler to
 * that class.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class CardUpdateUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : SafeCoroutineUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    /**
     * Requires CardVisibilityParams, otherwise the cast throws; the update call's result is what execute
     * returns.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as CardVisibilityParams) {
        // Named arguments map the parameters' isVisible onto the repository's visible argument.
        renewalTopRepository.updateCardVisibility(
            cardId = cardId,
            visible = isVisible
        )
    }

}
