package app.auth

import app.error.ErrorHandler
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetLoginStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : SetLoginStatusBase(coroutineDispatcher, errorHandler) {

    /**
     * Returns Unit from setLoginStatus. The cast throws ClassCastException unless the repository
     * is a RenewalRepository4.
     */
    override suspend fun execute(parameters: LoginStatusParams) {
        return (authenticationRepository as RenewalRepository4)
            .setLoginStatus(parameters.status)
    }
}
