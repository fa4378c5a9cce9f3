/*
 * Stores a login state. execute casts its input to LoginStatusParams and passes the status to the
 * repository's setLoginStatus, returning Unit.
 */
package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetLoginStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : SetLoginStatusBase(coroutineDispatcher, errorHandler) {

    /**
     * Returns Unit from setLoginStatus.
     */
    override suspend fun execute(parameters: UseCaseParameters) {
        // Input of any other type throws ClassCastException before the repository is called.
        parameters as LoginStatusParams
        return authenticationRepository
            .setLoginStatus(parameters.status)
    }
}
