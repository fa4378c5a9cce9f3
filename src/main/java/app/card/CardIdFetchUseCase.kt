/*
 * Loads one card's detail. execute takes the id from CardIdDetailParams and returns the
 * repository's fetchCardDetail result directly, without switching to any dispatcher itself.
 */
package app.card

import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class CardIdFetchUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardIdFetchUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * The declared return type is Any?, so callers must cast the detail themselves.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        val cardId = (parameters as CardIdDetailParams).cardId

        // The card's detail, as the repository gives it.
        return renewalTopRepository.fetchCardDetail(cardId)
    }
}
