/*
 * Use case that fetches one card's banners from the renewal repository through ApiRequestHandler.
 */
package app.card

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

/** The card's banners for the home (the top's banner call), as CardDetailUseCase gives its benefits. */
class CardBannerUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : ApiRequestHandler(coroutineDispatcher, errorHandler) {

    /**
     * Expects CardIdParameters, or the cast throws ClassCastException. The repository's result
     * becomes the use case's result without any mapping.
     */
    override suspend fun execute(parameters: UseCaseParameters) = with(parameters as CardIdParameters) {
        renewalTopRepository.fetchBanners(cardId = cardId)
    }
}
