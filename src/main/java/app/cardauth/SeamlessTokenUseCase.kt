/*
 * Use case that returns whether seamless login is used for a card and brand, as read from the
 * seamless login repository.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Reports whether the seamless login of one card and brand is in use.
 */
class SeamlessTokenUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
) : CoroutineUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Boolean {
        // This smart cast throws ClassCastException for other parameter types; after it, cardId
        // and brand are read directly.
        parameters as CardBrandParams
        return tellaDorRepository.getUseTellaDor(parameters.cardId, parameters.brand)
    }
}
