package app.auth

import app.error.ErrorHandler
import app.renewal2.RenewalRepository4
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAccountUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : UpdateAccountBase(coroutineDispatcher, errorHandler) {

    /**
     * authId is passed as mainAuthId. The cast throws ClassCastException unless the repository is
     * a RenewalRepository4.
     */
    override suspend fun execute(parameters: UpdateAccountParams): AuthFlowEntity {
        return (authenticationRepository as RenewalRepository4).userGet(
            brand = parameters.nicosBrand,
            loginId = parameters.loginId,
            password = parameters.password,
            birthday = parameters.birthday,
            mainAuthId = parameters.authId,
        )
    }
}
