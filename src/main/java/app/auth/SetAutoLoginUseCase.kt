package app.auth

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
     * Passes the enabled flag to setAuthEnabled. The repository must be a RenewalRepository4, or
     * the cast throws.
     */
    override suspend fun execute(parameters: EmptyMarker): Unit? {
        return (authenticationRepository as RenewalRepository4)
            .setAuthEnabled(parameters.enabled)
    }
}
