/*
 * Saves the user's chosen biometrics status through the settings repository.
 */
package app.security

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetBiometricsStatus(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : SetBiometricsStatusBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters) {
        parameters as SetBiometricsStatusParams
        // Passes the enum constant's name, the same string form that CardUsageStatus.valueOf
        // parses in GetBiometricsStatus.
        settingsRepository.setBiometricsStatus(parameters.useBiometrics.name)
    }
}
