package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetAutoLoginUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : SetAutoLoginBase(coroutineDispatcher, errorHandler) {

    /**
     * Passes the enabled flag to setAuthEnabled; the settings' logout (ForceRefreshParams) ends the
     * session through the repository's logout.
     */
    override suspend fun execute(parameters: UseCaseParameters): Unit? {
        if (parameters is ForceRefreshParams) return (authenticationRepository as RenewalRepository4).logout(parameters.isSignInResponse)
        return authenticationRepository
            .setAuthEnabled((parameters as EmptyMarker).enabled)
    }
}
