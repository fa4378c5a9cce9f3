/*
 * Casts the parameters to CardIdParams, calls cardStatusFetch with the card ID, and returns its
 * possibly null result unchanged.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardUseCaseBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        parameters as CardIdParams
        return renewalTopRepository.cardStatusFetch(parameters.cardId)
    }
}
