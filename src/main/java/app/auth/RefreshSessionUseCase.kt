package app.auth

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.model.LoginStatus
import app.repository.AuthenticationRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RefreshSessionUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : RefreshSessionBase(coroutineDispatcher, errorHandler) {

    /**
     * Returns the stored login state.
     */
    override suspend fun execute(parameters: UseCaseParameters): LoginStatus {
        parameters as EmptyParams
        return authenticationRepository.getLoginStatus()
    }
}
