/*
 * Revokes an authentication: execute casts its parameters to AuthIdParameters and hands the authId
 * to RenewalAuthenticationRepository.revokeAuth, returning nothing.
 */
package app.auth.usecase

import app.error.ErrorHandler
import app.repository.RenewalAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.core.UseCaseParameters

internal class AuthIdRevokeUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalAuthenticationRepository: RenewalAuthenticationRepository
): BaseAuthIdUseCase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // Passing any other UseCaseParameters subtype makes this cast throw ClassCastException
        // before the repository is reached.
        renewalAuthenticationRepository.revokeAuth((parameters as AuthIdParameters).authId)
    }
}
