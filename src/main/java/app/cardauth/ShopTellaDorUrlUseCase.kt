package app.cardauth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher

class ShopTellaDorUrlUseCase
constructor(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val nicosApiEndPoint: String
) : ShopTellaDorBaseUseCase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters
    ): Any {
        // The cast throws ClassCastException unless the parameters are ShopTellaDorParams.
        return getShopTellaDorUrl(parameters as ShopTellaDorParams)
    }

    // Unlike TellaDorUrlUseCase2, the password comes from the stored card info for cardId and
    // brand, not from the caller. Card info is loaded before the user id.
    suspend fun getShopTellaDorUrl(params: ShopTellaDorParams): String {
        val cardInfo = tellaDorRepository.getCardInfo(params.cardId, params.brand)
        val userId = authenticationRepository.getUserId()
        // authId is passed as cardId. The brand selects the key request variant.
        val key = tellaDorRepository.getTellaDorKeyForBrand(
            brand = params.brand,
            shopId = params.shopId,
            cardId = params.authId,
            password = cardInfo.password,
            siteCd = params.siteCd,
            userId = userId
        )
        return "$nicosApiEndPoint/api/v1/seamless-login?key=$key&cid=${params.cid.encode(params.brand)}"
    }
}
