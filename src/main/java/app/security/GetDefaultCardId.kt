/*
 * Returns the saved default card id, or an empty string when none has been saved.
 */
package app.security

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetDefaultCardId(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : GetDefaultCardIdBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters): String {
        parameters as EmptyParams
        // Both the default and the elvis fallback give an empty string, so callers get a String
        // and never null.
        return settingsRepository.settingsManager.storage.preferences.getString("DEFAULT_CARD_ID", "") ?: ""
    }
}
