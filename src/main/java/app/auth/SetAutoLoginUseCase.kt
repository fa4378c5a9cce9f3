package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetAutoLoginUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : SetAutoLoginBase(coroutineDispatcher, errorHandler) {

    /**
     * Passes the enabled flag to setAuthEnabled.
     */
    override suspend fun execute(parameters: UseCaseParameters): Unit? {
        return authenticationRepository
            .setAuthEnabled((parameters as EmptyMarker).enabled)
    }
}
