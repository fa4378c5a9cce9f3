/*
 * Loads credit cards for a given cache location. execute reads the CacheLocation from
 * RequestTypeParams, calls cacheRefreshCoroutine with it on the repository implementation's
 * dispatcher and returns the list, which may be null.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.cacheRefreshCoroutine
import model.CreditCardEntity
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class RequestTypeUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : RequestTypeUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): List<CreditCardEntity>? {
        val requestType = (parameters as RequestTypeParams).requestType
        // The cast throws ClassCastException unless the repository is RenewalRepositoryImpl, which
        // supplies both the dispatcher and cacheRefreshCoroutine's receiver.
        val repository = renewalTopRepository as RenewalRepositoryImpl

        return withContext(repository.coroutineDispatcher) { repository.cacheRefreshCoroutine(requestType) }
    }
}
