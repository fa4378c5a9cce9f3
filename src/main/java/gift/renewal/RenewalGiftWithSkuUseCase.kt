/*
 * Exchanges a gift SKU on a card: execute casts to RenewalGiftWithSkuParams, builds
 * ExchangeMireRex from gift id, SKU id, expiration date, repository and card id, then invokes it
 * on the repository's dispatcher.
 */
package gift.renewal

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalGiftRepository
import app.renewal2.ExchangeMireRex
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RenewalGiftWithSkuUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalGiftRepository: RenewalGiftRepository
) : RenewalGiftWithSkuBase(coroutineDispatcher, errorHandler) {
    private val repository: RenewalGiftRepository = renewalGiftRepository

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Any other parameter type throws ClassCastException.
        val params = parameters as RenewalGiftWithSkuParams
        val cardId = params.cardId
        // The repository's coroutineDispatcher is used, not the constructor's.
        val repository = this.repository
        return withContext(repository.coroutineDispatcher) {
            // Argument order differs from the params class: cardId comes last, after the
            // repository.
            ExchangeMireRex(params.giftId, params.giftSkuId, params.cardExpirationDate, repository, cardId)()
        }
    }
}
