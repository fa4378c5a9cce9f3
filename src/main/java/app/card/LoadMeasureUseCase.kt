/*
 * Forwards the card and measure IDs from CardMeasureParams to toggleMeasure and returns Unit
 * instead of a repository result.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoadMeasureUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : MeasureUseCaseBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        parameters as CardMeasureParams
        renewalTopRepository.toggleMeasure(
            parameters.cardId, parameters.measureId
        )
        // Unit is returned explicitly because execute must return Any? and the toggle call's value
        // is discarded.
        return Unit
    }
}
