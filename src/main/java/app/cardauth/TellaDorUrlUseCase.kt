/*
 * Builds a seamless login URL: it reads the user ID, gets a key from getTellaDorKey using the shop
 * ID, authId, password and site code, stores the card's brand and password, then appends the key
 * and the brand-encoded cid as query parameters to the configured endpoint.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.repository.AuthenticationRepository
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class TellaDorUrlUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val nicosApiEndPoint: String,
) : BaseLoginUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(
        parameters: UseCaseParameters
    ): String {
        parameters as TellaDorUrlParameters
        val userId = authenticationRepository.getUserId()
        val seamlessKey = tellaDorRepository.getTellaDorKey(
            shopId = parameters.shopId,
            cardId = parameters.authId,
            password = parameters.password,
            siteCd = parameters.siteCd,
            userId = userId
        )
        // Runs only after the key call returns, so a failed key request leaves nothing stored.
        tellaDorRepository.saveTellaDor(
            cardId = parameters.cardId,
            brand = parameters.brand,
            password = parameters.password,
        )
        // A slash is inserted before the path, so an endpoint ending in a slash yields a double
        // slash.
        return "$nicosApiEndPoint/api/v1/seamless-login?key=$seamlessKey&cid=${parameters.cid.encode(parameters.brand)}"
    }
}
