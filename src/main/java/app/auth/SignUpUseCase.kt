/*
 * Registers a new account. execute casts its input to SignUpParams and forwards the card brand,
 * login id, password and birthday to the repository's register, returning the
 * RenewalLoginInfoEntity it yields.
 */
package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import renewal.RenewalLoginInfoEntity

class SignUpUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : SignUpBase(coroutineDispatcher, errorHandler) {

    /**
     * Registers the card's account; the call returns the login info of the new account.
     */
    override suspend fun execute(parameters: UseCaseParameters): RenewalLoginInfoEntity {
        // Any input other than SignUpParams throws ClassCastException before register is reached.
        parameters as SignUpParams
        return authenticationRepository.register(
            brand = parameters.nicosBrand,
            loginId = parameters.loginId,
            password = parameters.password,
            birthday = parameters.birthday,
        )
    }
}
