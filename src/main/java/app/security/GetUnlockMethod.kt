/*
 * Decides which unlock step to ask for by checking login status, then the login-required setting,
 * then the passcode setting, in that order, and returns the first that applies.
 */
package app.security

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.LoginStatus
import app.model.UnlockMethod
import app.repository.AuthenticationRepository
import app.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetUnlockMethod(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val settingsRepository: SettingsRepository,
    private val authenticationRepository: AuthenticationRepository
) : GetUnlockMethodBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters) : UnlockMethod {
        parameters as EmptyParams

        // if we aren't logged in there is no need to validate anything
        if (authenticationRepository.getLoginStatus() != LoginStatus.LOGGED_IN) {
            return UnlockMethod.NONE
        // else if login is required then we force login
        } else if (settingsRepository.getLoginRequired()) {
            // This branch comes before the passcode check, so with login required and a passcode
            // enabled, LOGIN is returned.
            return UnlockMethod.LOGIN
        } else {
            // if a passcode is used then we must validate it
            val usePasscode = settingsRepository.getUsePasscode()
            // Example: logged in and login not required, with the passcode on this gives PASSCODE,
            // and with it off gives NONE.
            return if (usePasscode) UnlockMethod.PASSCODE else UnlockMethod.NONE
        }
    }
}
