/*
 * Logs a member in, then reports activity. execute casts its input to LoginParams, passes every
 * field to the repository's login and returns the resulting RenewalLoginInfoEntity. sendActivity
 * runs only after login has returned, so a throwing login skips it.
 */
package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.ActivityHistoryRepository
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import renewal.RenewalLoginInfoEntity

class LoginUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository,
    private val activityHistoryRepository: ActivityHistoryRepository
) : LoginBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): RenewalLoginInfoEntity {
        parameters as LoginParams
        return authenticationRepository.login(
            brand = parameters.nicosBrand,
            loginId = parameters.loginId,
            password = parameters.password,
            birthday = parameters.birthday,
            isLoginRequired= parameters.isLoginRequired
        ).also {
            // A failed activity sync does not fail the login
            try {
                // Runs inside also, so its own return value is ignored.
                activityHistoryRepository.sendActivity()
            } catch (e: Throwable) {
                // The Throwable is only printed, and the login result is still returned unchanged.
                e.printStackTrace()
            }
        }
    }
}
