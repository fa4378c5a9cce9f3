package app.auth

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.login.LoginStatus
import app.model.LoginStatus as StoredLoginStatus
import app.repository.AuthenticationRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RefreshSessionUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : RefreshSessionBase(coroutineDispatcher, errorHandler) {

    /**
     * Returns the stored login state as the state the splash routes by: logged in only once the
     * login is complete (GetUnlockMethod reads SET_PASSCODE and SET_BIOMETRICS as not logged in either).
     */
    override suspend fun execute(parameters: UseCaseParameters): LoginStatus {
        parameters as EmptyParams
        return when (authenticationRepository.getLoginStatus()) {
            StoredLoginStatus.BEFORE_LOGIN, StoredLoginStatus.SET_PASSCODE, StoredLoginStatus.SET_BIOMETRICS -> LoginStatus.LOGIN_REQUIRED
            StoredLoginStatus.LOGGED_IN -> LoginStatus.LOGGED_IN
        }
    }
}
