/*
 * Runs the card renewal fetch for one card id: execute unpacks CardRenewalParams, switches to the
 * repository's dispatcher and returns whatever RenewalFetchCoroutine yields when invoked.
 */
package gift.renewal

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalGiftRepository
import app.renewal2.RenewalFetchCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CardRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalGiftRepository: RenewalGiftRepository
) : GetRenewalMireRexUseCase(coroutineDispatcher, errorHandler) {
    private val repository: RenewalGiftRepository = renewalGiftRepository

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Any other parameter type throws ClassCastException here.
        val cardId = (parameters as CardRenewalParams).cardId
        // The repository's coroutineDispatcher, not the constructor's, runs RenewalFetchCoroutine.
        val repository = this.repository
        // The lambda's value becomes execute's untyped Any? result, so callers must cast it.
        return withContext(repository.coroutineDispatcher) { RenewalFetchCoroutine(repository, cardId)() }
    }
}
