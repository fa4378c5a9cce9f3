/*
 * Loads the detail of one measure for one card, passing both ids from MeasureParameters to the
 * repository.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class MeasureDetailUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : MeasureBaseUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    /**
     * Any other parameter type fails the cast with ClassCastException; the repository's fetch
     * result is returned unchanged.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as MeasureParameters) {
        renewalTopRepository.fetchMeasureDetail(
            cardId = cardId,
            measureId = measureId,
        )
    }

}
