/*
 * Chooses one of two repository calls from the card's brand and returns whatever that call
 * returns.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import auth.entity.CardBrand2
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class CardBrandUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : CardBrandBaseUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    /**
     * Any parameter type other than CardBrandParameters fails this cast with ClassCastException;
     * with() then exposes cardId, nicosBrand and shouldUseMuse directly.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as CardBrandParameters) {
        when {
            // Only the brand compared here goes to fetchMUSECASHData, with shouldUseMuse passed as
            // ignoreCache; every other brand, and any brand added later, falls to
            // getAvailableAmountInfo.
            nicosBrand == CardBrand2.MUFG -> renewalTopRepository
                .fetchMUSECASHData(
                    cardId = cardId,
                    ignoreCache = shouldUseMuse
                )
            else -> renewalTopRepository.getAvailableAmountInfo(cardId = cardId)
        }
    }

}
