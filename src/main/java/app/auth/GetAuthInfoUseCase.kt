package app.auth

import app.error.ErrorHandler
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetAuthInfoUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : GetAuthInfoBase(coroutineDispatcher, errorHandler) {

    /**
     * Fetches auth info for the given authId. The cast throws ClassCastException unless the
     * repository is a RenewalRepository4.
     */
    override suspend fun execute(parameters: AuthIdParams): Unit? {
       return (authenticationRepository as RenewalRepository4)
            .fetchAuthInfo(parameters.authId)
    }
}
