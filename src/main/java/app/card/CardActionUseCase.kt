/*
 * Forwards the card ID from CardRequestParams to the repository's sessionCheck and returns that
 * result as a non-null Any.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class CardActionUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardActionUseCaseBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any {
        // The cast throws ClassCastException for any other parameter type; on success it
        // smart-casts parameters for the next line.
        parameters as CardRequestParams
        return renewalTopRepository.sessionCheck(parameters.cardId)
    }
}
