/*
 * Saves the entered passcode in settings storage under PASSCODE, the key that ValidatePasscode
 * compares against.
 */
package app.security

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetPasscode(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : BaseDispatchedUseCase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // The cast runs before the save, so a wrong parameter type throws and leaves the stored
        // passcode unchanged.
        parameters as SetPasscodeParams
        settingsRepository.settingsManager.storage.saveString("PASSCODE", parameters.passcode)
    }
}
