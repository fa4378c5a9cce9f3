/*
 * Registers a credit card with the server and returns the resulting card summaries. It encrypts
 * cardName with the brand and maps the brand to the request's brand type. It then builds the post
 * request and sends it with the stored access token, the repository's client version and platform,
 * and cardId. The summaries response is converted through toCreditCardSummaries.
 */
package app.renewal2

import auth.entity.CardBrand2 as CardBrand
import mapper.toCreditCardSummaries
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse
import request.CreditCardBrand

class CreditCardPostCoroutine(
    private val brand: CardBrand,
    private val repository: CardRepositoryHolder,
    private val cardNumber: String,
    private val cardName: String,
    private val ownerName: String,
    private val cardId: String
) {
    suspend operator fun invoke(): Any {
        val encryptedPassword: String = repository.encryptor.encrypt(cardName, brand)
        // The when is used as an expression, so it must cover every CardBrand value, and a new
        // brand needs a branch here.
        val nicosBrand: CreditCardBrand = when (brand) {
            CardBrand.NICOS -> CreditCardBrand.NICOS
            CardBrand.MUFG -> CreditCardBrand.MUFG
            CardBrand.DC -> CreditCardBrand.DC
        }
        val request: CreditCardPostRequest = CreditCardPostRequest(
            cardNumber,
            encryptedPassword,
            ownerName,
            nicosBrand
        )
        val accessToken: String = repository.preferences.getAccessToken()
        val response: RenewalCreditCardSummariesResponse =
            repository.creditCardApi.postCreditCard(accessToken, repository.clientVersion, repository.platform, cardId, request)
        return toCreditCardSummaries(response)
    }

    }
