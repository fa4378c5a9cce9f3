/*
 * Deletes the stored entry for a card by ID and brand; passing any parameters other than
 * LogoutParameters throws ClassCastException at the cast.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class SeamlessLogoutUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
) : BaseSeamlessUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) {
        parameters as LogoutParameters
        tellaDorRepository.deleteTellaDor(parameters.cardId, parameters.brand)
    }
}
