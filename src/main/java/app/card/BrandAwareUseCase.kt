/*
 * Loads the available amount for a card and picks the loader by brand. execute reads the card id,
 * brand and Muse flag from CardBrandParams. For MUFG it runs RenewalAvailableAmountRecovery with
 * the flag; for any other brand it runs AvailableAmountRecovery without it. Both run on the
 * repository implementation's own dispatcher.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.AvailableAmountRecovery
import app.renewal2.RenewalAvailableAmountRecovery
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import auth.entity.CardBrand2
import app.error.ErrorHandler
import renewal.RenewalAvailableAmountEntity as AvailableAmount

class BrandAwareUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : BrandAwareUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): AvailableAmount {
        val params = parameters as CardBrandParams
        val nicosBrand = params.nicosBrand
        val repository = renewalTopRepository
        val cardId = params.cardId
        val result: AvailableAmount
        // Only the MUFG brand passes the Muse flag on to the repository
        if (nicosBrand == CardBrand2.MUFG) {
            val repositoryImpl = repository as RenewalRepositoryImpl
            val block = RenewalAvailableAmountRecovery(repositoryImpl, cardId, params.shouldUseMuse)
            // The result of recover() is cast to the available-amount entity, so a value of any
            // other type throws ClassCastException.
            result = withContext(repositoryImpl.coroutineDispatcher) { block.recover() as AvailableAmount }
        } else {
            // Example: CardBrandParams("123", a non-MUFG brand, shouldUseMuse = true) takes this
            // branch, so the true flag is dropped.
            val repositoryImpl = repository as RenewalRepositoryImpl
            val block = AvailableAmountRecovery(repositoryImpl, cardId)
            result = withContext(repositoryImpl.coroutineDispatcher) { block() }
        }
        return result
    }
}
