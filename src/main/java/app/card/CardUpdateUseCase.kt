package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.RenewalRepository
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
     * Requires CardMuseParams, otherwise the cast throws; the update call's result is what execute
     * returns.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as CardMuseParams) {
        renewalTopRepository.updateCardVisibility(
            cardId = cardId,
            visible = visible
        )
    }

}
