/*
 * Checks an entered passcode against the one SetPasscode saved and returns true only on an exact
 * match.
 */
package app.security

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

class ValidatePasscode(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsManager: SettingsManager
) : ValidatePasscodeBase(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * Elvis binds tighter than ==, so a missing value becomes the empty default before the exact,
     * case-sensitive comparison.
     */
    override suspend fun execute(parameters: UseCaseParameters): Boolean {
        parameters as ValidatePasscodeParams
        // compare saved passcode with entered passcode (empty by default if none saved)
        return settingsManager.storage.preferences.getString("PASSCODE", "") ?: "" == parameters.passcode
    }
}
