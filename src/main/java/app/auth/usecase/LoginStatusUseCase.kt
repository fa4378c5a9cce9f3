/*
 * Stores a new login status: execute casts its parameters to LoginStatusParameters and passes the
 * status to RenewalAuthenticationRepository.updateLoginStatus.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.RenewalAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class LoginStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalAuthenticationRepository: RenewalAuthenticationRepository
): BaseStatusUseCase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // A parameters object of any other type fails this cast with ClassCastException.
        renewalAuthenticationRepository.updateLoginStatus((parameters as LoginStatusParameters).status)
    }
}
