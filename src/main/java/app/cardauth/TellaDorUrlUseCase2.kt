/*
 * Builds a seamless-login URL from credentials the caller supplies. execute casts to
 * TellaDorParams. getTellaDorUrl fetches the user id, asks the repository for a key using shop id,
 * auth id, password and site code, then appends that key and the brand-encoded cid to the
 * configured endpoint.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher

class TellaDorUrlUseCase2
constructor(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val nicosApiEndPoint: String
) : TellaDorBaseUseCase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters
    ): Any {
        // The cast throws ClassCastException unless the parameters are TellaDorParams.
        return getTellaDorUrl(parameters as TellaDorParams)
    }

    suspend fun getTellaDorUrl(params: TellaDorParams): String {
        val userId = authenticationRepository.getUserId()
        val key =
            tellaDorRepository.getTellaDorKey(params.shopId, params.authId, params.password, params.siteCd, userId)

        // With endpoint E, key K and encoded cid C, the result reads
        // E/api/v1/seamless-login?key=K&cid=C.
        return "$nicosApiEndPoint/api/v1/seamless-login?key=$key&cid=${params.cid.encode(params.brand)}"
    }
}
