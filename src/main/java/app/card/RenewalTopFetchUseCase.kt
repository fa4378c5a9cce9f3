/*
 * Returns the cards that the repository implementation has cached, or null when loadCachedCards
 * gives null. The parameters must be EmptyParams.
 */
package app.card

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class RenewalTopFetchUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : RenewalTopFetchUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): List<model.CreditCardEntity>? {
        val params = parameters as EmptyParams
        // Unlike the other use cases here, this calls the repository directly, with no withContext
        // onto the repository's dispatcher.
        return (renewalTopRepository as RenewalRepositoryImpl).loadCachedCards()
    }
}
