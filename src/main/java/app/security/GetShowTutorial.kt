/*
 * Reads from stored preferences whether the tutorial should be shown, as a plain Boolean.
 */
package app.security

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetShowTutorial(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : GetShowTutorialBase(
    coroutineDispatcher,
    errorHandler
) {

    override suspend fun execute(parameters: UseCaseParameters) : Boolean {
        parameters as EmptyParams
        // When the SHOW_TUTORIAL key was never written this yields false, so the tutorial is off
        // by default.
        return settingsRepository.settingsManager.storage.preferences.getBoolean("SHOW_TUTORIAL", false)
    }
}
