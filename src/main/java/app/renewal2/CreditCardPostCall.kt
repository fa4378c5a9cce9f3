/*
 * Posts one credit card to the server. The card number is encrypted for its brand, and the brand
 * is mapped to the request's brand code. The request is then sent with the current access token,
 * and the reply is turned into card summaries. CreditCardPostRecovery runs post under token
 * recovery.
 */
package app.renewal2

import auth.entity.CardBrand2
import app.nicos.request.NicosBrand2
import app.flow.core.toSummaries
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse

class CreditCardPostCall(
    private val brand: CardBrand2,
    private val context: CreditCardRepository,
    private val cardId: String,
    private val cardNumber: String,
    private val memberId: String
) {
    // CreditCard post
    suspend fun post(): Any? {
        // Encryption depends on the brand as well as the number, so both values must describe the
        // same card.
        val cardEncryptedNumber = context.cryptoHelper.encrypt(
            cardNumber = cardNumber,
            brand = brand
        )

        // This when expression has no else branch, so adding a CardBrand2 value means adding a
        // NicosBrand2 branch here.
        val nicosBrandCode = when (brand) {
            CardBrand2.DC -> NicosBrand2.DC
            CardBrand2.MUFG -> NicosBrand2.MUFG
            CardBrand2.NICOS -> NicosBrand2.NICOS
        }

        val requestParam = CreditCardPostRequest(
            cardId = cardId,
            encryptedCardNumber = cardEncryptedNumber,
            memberId = memberId,
            brand = nicosBrandCode
        )

        val accessToken = context.accessTokenProvider.getAccessToken()

        // The cast throws ClassCastException if syncCreditCard returns any other type.
        val response = context.creditCardApi.syncCreditCard(
            accessToken = accessToken,
            osType = context.osType,
            appVersion = context.appType,
            request = requestParam
        ) as RenewalCreditCardSummariesResponse

        return response.toSummaries()
    }
}
