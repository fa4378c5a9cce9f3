/*
 * Creates a card registration without a session key. It uses the same card-number encryption and
 * brand mapping, posts to createCreditCard and converts the response to summaries.
 */
package app.renewal2

import jp.branovo.cr.core.parcelable.NicosBrand
import app.nicos.request.NicosBrand2
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mapper.toCreditCardSummaries
import renewal.RenewalCreditCardSummariesEntity as RenewalCreditCardSummaryEntity

class CreditCardSubmit(private val appType: NicosBrand, private val repository: RenewalDependencies, private val authId: String,
                       private val cardNumber: String, private val siteCode: String) {
    suspend operator fun invoke(): RenewalCreditCardSummaryEntity {
        // The arguments are positional and must stay in the order authId, encrypted card number,
        // siteCode, brand. Swapping two of the String arguments would still compile.
        val creditCardRequest = CreditCardPostRequest(
            authId, repository.aesEncryptionManager.encryptCardNumber(cardNumber, appType),
            siteCode, when (appType) {
                NicosBrand.DC -> NicosBrand2.DC
                NicosBrand.MUFG -> NicosBrand2.MUFG
                NicosBrand.NICOS -> NicosBrand2.NICOS
            })
        return repository.renewalAuthenticationApi.createCreditCard(repository.settingsManager.getAccessToken(),
            repository.osType, repository.appType, creditCardRequest).toCreditCardSummaries()
    }
}
