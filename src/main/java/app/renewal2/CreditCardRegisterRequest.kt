/*
 * Re-registers a card within an existing session. The card number is AES-encrypted for the brand
 * and the brand is mapped to the request enum. The body is then posted to reAuthenticateCreditCard
 * along with the session key, and the response is converted to card summaries.
 */
package app.renewal2

import jp.branovo.cr.core.parcelable.NicosBrand
import app.nicos.request.NicosBrand2
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mapper.toCreditCardSummaries

internal class CreditCardRegisterRequest(private val appType: NicosBrand, private val repository: RenewalRepository4, private val authId: String,
                                         private val cardNumber: String, private val siteCode: String,
                                         private val sessionKey: String) {
    suspend operator fun invoke(): RenewalCreditCardSummaryEntity {
        val encryptedCardNumber = repository.aesEncryptionManager.encryptCardNumber(
            cardNumber = cardNumber,
            appType = appType
        )
        // The when has no else branch, so adding a NicosBrand value stops compilation until that
        // value is mapped here.
        val nicosBrand = when (appType) {
            NicosBrand.DC -> NicosBrand2.DC
            NicosBrand.MUFG -> NicosBrand2.MUFG
            NicosBrand.NICOS -> NicosBrand2.NICOS
        }
        val requestBody = CreditCardPostRequest(
            authId = authId,
            cardNumber = encryptedCardNumber,
            siteCode = siteCode,
            nicosBrand = nicosBrand
        )
        val accessToken = repository.settingsManager.getAccessToken()
        // The repository's appType string is sent as a header value, separately from the brand
        // carried in the body.
        return repository.authenticationApi.reAuthenticateCreditCard(accessToken, repository.osType, repository.appType, sessionKey, requestBody).toCreditCardSummaries()
    }
}
