/*
 * Performs a card login. execute casts the generic parameters to LoginParams and calls login.
 * login loads the stored login data for the auth id, picks a site code from the brand, fetches the
 * user id and requests a seamless-login key. The key itself is not kept; the result joins the
 * stored card id and sec with the password the caller passed.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import auth.entity.CardBrand2
import app.model.LoginResult
import app.repository.AuthenticationRepository
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoginUseCase
constructor(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val authenticationRepository: AuthenticationRepository
) : LoginBaseUseCase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters
    ): Any {
        // The cast throws ClassCastException for any parameters other than LoginParams.
        return login(parameters as LoginParams)
    }

    suspend fun login(params: LoginParams): LoginResult {
        val login = authenticationRepository.loadLoginData(params.authId)
        // Site code for each card brand
        val siteCd = when (params.brand) {
            CardBrand2.NICOS -> "0021"
            CardBrand2.MUFG -> "0001"
            CardBrand2.DC -> "0033"
        }
        val userId = authenticationRepository.getUserId()
        tellaDorRepository.getTellaDorKey(shopId = null, cardId = params.authId, password = params.password, siteCd = siteCd, userId = userId)
        return LoginResult(login.cardId, params.password, login.sec)
    }
}
