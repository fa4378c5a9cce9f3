/*
 * Writes the given card id as the default card, under the DEFAULT_CARD_ID key that
 * GetDefaultCardId reads.
 */
package app.security

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetDefaultCardId(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : SetDefaultCardIdBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // Any other parameter type throws ClassCastException before anything is written.
        parameters as SetDefaultCardIdParams
        settingsRepository.settingsManager.storage.saveString("DEFAULT_CARD_ID", parameters.cardId)
    }
}
