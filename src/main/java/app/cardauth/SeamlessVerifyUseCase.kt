/*
 * Checks whether a card can be resolved for the chosen brand, returning true when resolveCard
 * completes and false when it throws.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class SeamlessVerifyUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
) : CardLoginBaseUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(
        parameters: UseCaseParameters
    ): Boolean {
        // The cast sits outside the try, so a parameters object of another type throws
        // ClassCastException instead of yielding false.
        parameters as CardBrandParams
        // Any failure while resolving the card counts as a negative result
        return try {
            tellaDorRepository.resolveCard(
                cardId = parameters.cardId,
                selectedBrand = parameters.brand,
            )
            return true
        } catch (e: Throwable) {
            false
        }
    }
}
