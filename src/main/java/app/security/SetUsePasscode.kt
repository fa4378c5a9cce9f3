/*
 * Writes the flag that turns passcode checking on or off, stored under the USE_PASSCODE key.
 */
package app.security

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetUsePasscode(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : SetUsePasscodeBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // A wrong parameter type throws ClassCastException, so nothing is saved.
        parameters as SetUsePasscodeParams
        settingsRepository.settingsManager.storage.saveBoolean("USE_PASSCODE", parameters.usePasscode)
    }
}
