/*
 * Sends an account's brand, login id, password and birthday, together with its auth id, to the
 * repository's userGet, and returns the RenewalLoginInfoEntity it yields. execute first casts its
 * input to UpdateAccountParams.
 */
package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import renewal.RenewalLoginInfoEntity

class UpdateAccountUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : UpdateAccountBase(coroutineDispatcher, errorHandler) {

    /**
     * authId is passed as mainAuthId.
     */
    override suspend fun execute(parameters: UseCaseParameters): RenewalLoginInfoEntity {
        // Input of another type throws ClassCastException, so no repository call is made.
        parameters as UpdateAccountParams
        return authenticationRepository.userGet(
            brand = parameters.nicosBrand,
            loginId = parameters.loginId,
            password = parameters.password,
            birthday = parameters.birthday,
            mainAuthId = parameters.authId,
        )
    }
}
