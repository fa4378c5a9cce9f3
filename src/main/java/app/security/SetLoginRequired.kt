/*
 * Writes the login-required flag from its parameters to settings storage under the LOGIN_REQUIRED
 * key.
 */
package app.security

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetLoginRequired(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository
) : SetLoginRequiredBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // Rejects any parameter type other than SetLoginRequiredParams with ClassCastException
        // before saving.
        parameters as SetLoginRequiredParams
        settingsRepository.settingsManager
            .storage.saveBoolean("LOGIN_REQUIRED", parameters.loginRequired)
    }
}
