package app.auth

import app.error.ErrorHandler
import app.core.EmptyParams
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAuthUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : DeleteAuthBase(coroutineDispatcher, errorHandler) {

    /**
     * Clears stored auth info. The cast throws ClassCastException unless the repository is a
     * RenewalRepository4; the result may be null.
     */
    override suspend fun execute(parameters: EmptyParams): Unit? {
        return (authenticationRepository as RenewalRepository4)
            .clearAuthInfo()
    }
}
