/*
 * Refreshes a card's stored data and then updates it, both keyed by the same card ID and brand.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class SeamlessRefreshUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
) : BaseRefreshUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) {
        parameters as RefreshParameters
        tellaDorRepository.refreshTellaDor(
            parameters.cardId,
            parameters.brand
        )
        // Runs only if refreshTellaDor returned without throwing, so a failed refresh skips the
        // update.
        tellaDorRepository.updateTellaDor(parameters.cardId, parameters.brand)
    }
}
