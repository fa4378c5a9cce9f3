package app.auth

import app.core.EmptyParams
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RefreshSessionUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : RefreshSessionBase(coroutineDispatcher, errorHandler) {

    /**
     * Returns non-null credentials although the base type allows null. The repository must be a
     * RenewalRepository4, or the cast throws.
     */
    override suspend fun execute(parameters: EmptyParams): CardCredentialsEntity {
        return (authenticationRepository as RenewalRepository4).getLoginStatus()
    }
}
