/*
 * Fetches a card's point data with renewal from PupPointRepository, as a use case run through
 * CoroutineUseCase.
 */
package app.renewal4

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.PupPointRepository

class PupRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalPupPointRepository: PupPointRepository,
) : CoroutineUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // The cast throws ClassCastException when given any other UseCaseParameters subtype.
        val params = parameters as RenewalParameters
        val cardId = params.cardId
        return renewalPupPointRepository.getPupPointWithRenewal(cardId)
    }
}
