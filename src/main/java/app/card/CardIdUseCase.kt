/*
 * Fetches the credit-card recommend entity for one card. execute reads the id from
 * CardIdRequestParams, casts the repository to RenewalRepositoryImpl, and calls
 * TopCreditValleRelWrapper on it with that id inside the repository's own dispatcher.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.RenewalRepositoryImpl
import app.renewal2.TopCreditValleRelWrapper
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class CardIdUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardIdUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): renewal.RenewalV3TopCreditcardRecommendEntity {
        val cardId = (parameters as CardIdRequestParams).cardId
        val repository = renewalTopRepository as RenewalRepositoryImpl

        return withContext(repository.coroutineDispatcher) { repository.TopCreditValleRelWrapper(cardId) }
    }
}
