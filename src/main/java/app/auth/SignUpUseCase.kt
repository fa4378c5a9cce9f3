package app.auth

import app.error.ErrorHandler
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class SignUpUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : SignUpBase(coroutineDispatcher, errorHandler) {

    /**
     * The injected repository must also be a RenewalRepository4, or this cast throws
     * ClassCastException; the call returns the new card credentials.
     */
    override suspend fun execute(parameters: SignUpParams): CardCredentialsEntity {
        return (authenticationRepository as RenewalRepository4).register(
            brand = parameters.nicosBrand,
            loginId = parameters.loginId,
            password = parameters.password,
            birthday = parameters.birthday,
        )
    }
}
