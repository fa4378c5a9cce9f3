package app.auth

import app.error.ErrorHandler
import app.core.EmptyParams
import app.core.UseCaseParameters
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class FetchAuthStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : FetchAuthStatusBase(coroutineDispatcher, errorHandler) {

    /**
     * Despite the name, this returns getUserId(), the user id kept in the UserId table.
     */
    override suspend fun execute(parameters: UseCaseParameters): String {
        parameters as EmptyParams
        return authenticationRepository
            .getUserId()
    }
}
