/*
 * Fetches detail for one gift on a card: execute reads cardId and giftDetailId from an
 * UpdateMireRexUrlUseCase parameter object and passes both, with the repository, to
 * RenewalMireRexDetailFetcher on the repository's dispatcher.
 */
package gift.renewal

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalGiftRepository
import app.renewal2.RenewalMireRexDetailFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RenewalGiftDetailUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalGiftRepository: RenewalGiftRepository
) : GetRenewalMireRexDetailUseCase(coroutineDispatcher, errorHandler) {
    private val repository: RenewalGiftRepository = renewalGiftRepository

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Expects UpdateMireRexUrlUseCase as parameters; any other type throws
        // ClassCastException.
        val params = parameters as UpdateMireRexUrlUseCase
        val cardId = params.cardId
        // The repository's coroutineDispatcher is used instead of the constructor's.
        val repository = this.repository
        // Unlike the card and SKU use cases, no extra invocation follows the fetcher call; its
        // value is returned as is.
        return withContext(repository.coroutineDispatcher) { RenewalMireRexDetailFetcher(repository, cardId, params.giftDetailId) }
    }
}
