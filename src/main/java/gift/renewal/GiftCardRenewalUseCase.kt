/*
 * Loads gift history for one card: execute casts its parameters to GiftCardRenewalParams, takes
 * the card id and returns repository.GiftHistoryWrapper(cardId), run on the repository's
 * dispatcher.
 */
package gift.renewal

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalGiftRepository
import app.renewal2.GiftHistoryWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GiftCardRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalGiftRepository: RenewalGiftRepository
) : GiftCardRenewalBase(coroutineDispatcher, errorHandler) {
    private val repository: RenewalGiftRepository = renewalGiftRepository

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // A different parameter type, even CardRenewalParams with the same field, throws
        // ClassCastException.
        val cardId = (parameters as GiftCardRenewalParams).cardId
        // The repository's coroutineDispatcher, not the constructor's, runs GiftHistoryWrapper.
        val repository = this.repository
        return withContext(repository.coroutineDispatcher) { repository.GiftHistoryWrapper(cardId) }
    }
}
