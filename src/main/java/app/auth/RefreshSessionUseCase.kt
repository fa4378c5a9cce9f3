package app.auth

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.login.LoginStatus
import app.model.LoginStatus as StoredLoginStatus
import app.repository.AuthenticationRepository
import app.repository.SettingsRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RefreshSessionUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository,
    private val settingsRepository: SettingsRepository,
) : RefreshSessionBase(coroutineDispatcher, errorHandler) {

    /**
     * Returns the stored login state as the state the splash routes by: logged in only once the
     * login is complete (GetUnlockMethod reads SET_PASSCODE and SET_BIOMETRICS as not logged in either)
     * and while the member stays logged in.
     */
    override suspend fun execute(parameters: UseCaseParameters): LoginStatus {
        parameters as EmptyParams
        return when (authenticationRepository.getLoginStatus()) {
            StoredLoginStatus.BEFORE_LOGIN, StoredLoginStatus.SET_PASSCODE, StoredLoginStatus.SET_BIOMETRICS -> LoginStatus.LOGIN_REQUIRED
            // Logged in without staying logged in (LOGIN_REQUIRED): the login is asked for again.
            StoredLoginStatus.LOGGED_IN -> if (settingsRepository.getLoginRequired()) LoginStatus.LOGIN_REQUIRED else LoginStatus.LOGGED_IN
        }
    }
}
