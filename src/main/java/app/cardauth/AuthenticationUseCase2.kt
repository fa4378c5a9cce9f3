/*
 * Authenticates a card from cached data, calls getTellaDorKey with a brand-specific site code and
 * the user ID, stores the card's brand and password, then returns a TellaDorOk built from the
 * cached account ID, the password and the limited flag. Each call throws out of execute on
 * failure, so saveTellaDor runs only after the key call returns. A parameters object of any type
 * other than AuthenticationParameters throws ClassCastException at the cast.
 */
package app.cardauth

import app.repository.SeamlessLoginRepository
import auth.entity.CardBrand2
import app.card.TellaDorOk
import app.core.UseCaseParameters
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class AuthenticationUseCase2(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val authenticationRepository: AuthenticationRepository,
) : BaseAuthUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(
        parameters: UseCaseParameters
    ): TellaDorOk {
        parameters as AuthenticationParameters
        val result = authenticationRepository.executeInCache(
            authId = parameters.authId
        )

        // Site code sent with the login depends on the card brand
        val siteCode = when (parameters.brand) {
            // The when is used as a value and has no else branch, so a new CardBrand2 value fails
            // to compile until it gets a code here.
            CardBrand2.DC -> "0033"
            CardBrand2.MUFG -> "0001"
            CardBrand2.NICOS -> "0021"
        }

        val userId = authenticationRepository.getUserId()

        tellaDorRepository.getTellaDorKey(
            shopId = null,
            cardId = parameters.authId,
            password = parameters.password,
            siteCd = siteCode,
            userId = userId,
        )

        tellaDorRepository.saveTellaDor(
            parameters.cardId,
            parameters.brand,
            parameters.password,
        )

        return TellaDorOk(
            result.accountId,
            parameters.password,
            result.isLimited
        )
    }
}
