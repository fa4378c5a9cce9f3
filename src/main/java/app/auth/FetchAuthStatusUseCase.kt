package app.auth

import app.error.ErrorHandler
import app.core.EmptyParams
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class FetchAuthStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : FetchAuthStatusBase(coroutineDispatcher, errorHandler) {

    /**
     * Despite the name, this returns getUserId() as CambridgeAuthInfo, possibly null. The
     * repository must be a RenewalRepository4.
     */
    override suspend fun execute(parameters: EmptyParams): CambridgeAuthInfo? {
        return (authenticationRepository as RenewalRepository4)
            .getUserId()
    }
}
