package gift.renewal

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalGiftRepository
import app.renewal2.ExchangeMireRex
import app.renewal2.RenewalGiftRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RenewalGiftWithSkuUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    renewalGiftRepository: RenewalGiftRepository
) : RenewalGiftWithSkuBase(coroutineDispatcher, errorHandler) {
    private val repository: RenewalGiftRepository = renewalGiftRepository

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Throws ClassCastException for any parameter type other than RenewalGiftWithSkuParams.
        val params = parameters as RenewalGiftWithSkuParams
        val cardId = params.cardId
        // Must be RenewalGiftRepositoryImpl; its coroutineDispatcher is used, not the
        // constructor's.
        val repository = this.repository as RenewalGiftRepositoryImpl
        // Argument order is giftId, giftSkuId, cardExpirationDate, repository, cardId; keep it
        // matched.
        return withContext(
            repository.coroutineDispatcher,
            ExchangeMireRex(params.giftId, params.giftSkuId, params.cardExpirationDate, repository, cardId, null)
        )
    }
}
