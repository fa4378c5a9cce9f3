/*
 * Looks up auth info for one auth id. execute casts its input to AuthIdParams and passes the id to
 * the repository's fetchAuthInfo, returning that call's nullable Unit result.
 */
package app.auth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetAuthInfoUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : GetAuthInfoBase(coroutineDispatcher, errorHandler) {

    /**
     * Fetches auth info for the given authId.
     */
    override suspend fun execute(parameters: UseCaseParameters): Unit? {
        // Any other parameter type throws ClassCastException here.
        parameters as AuthIdParams
       return authenticationRepository
            .fetchAuthInfo(parameters.authId)
    }
}
