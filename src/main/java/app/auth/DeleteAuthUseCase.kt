package app.auth

import app.error.ErrorHandler
import app.core.EmptyParams
import app.core.UseCaseParameters
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAuthUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : DeleteAuthBase(coroutineDispatcher, errorHandler) {

    /**
     * Clears the locally stored data and gives the account id read before the deletion.
     */
    override suspend fun execute(parameters: UseCaseParameters): String {
        parameters as EmptyParams
        return authenticationRepository
            .clearLocalData()
    }
}
