/*
 * Fetches renewal credit card summaries for one card. The card number is encrypted for its brand
 * and the CardBrand2 is mapped to a NicosBrand2. Both go into a CreditCardPostRequest with
 * cardToken as nicosId. getSyncCreditCard is then called with the current access token, and
 * toEntity turns its response into the result.
 */
package app.renewal2

import auth.entity.CardBrand2
import app.nicos.request.NicosBrand2
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mapper.toEntity

class CreditCardRenewalSummaryFetch(
    private val cardToken: String,
    private val repository: RenewalDependencies,
    private val cardNumber: String,
    private val serviceType: CardBrand2,
    private val expiryDate: String
) {
    suspend operator fun invoke(): RenewalCreditCardSummariesResponseEntity {
        // 1. カード番号を暗号化
        val encryptedCardNumber = repository.aesEncryptionManager.encrypt(cardNumber, serviceType)

        // 2. ブランドを選択
        val brand = when (serviceType) {
            // The when has no else branch, so a new CardBrand2 constant stops this compiling until
            // it is mapped here.
            CardBrand2.NICOS -> NicosBrand2.NICOS
            CardBrand2.DC -> NicosBrand2.DC
            CardBrand2.MUFG -> NicosBrand2.MUFG
        }

        // 3. リクエストを作成
        val requestEntity = CreditCardPostRequest(
            nicosId = cardToken,
            cardNumber = encryptedCardNumber,
            expiryDate = expiryDate,
            serviceType = brand
        )

        // 4. API呼び出し
        return repository.renewalAuthenticationApi.getSyncCreditCard(
            accessToken = repository.settingsManager.getAccessToken(),
            os = repository.osType,
            appVersion = repository.appType,
            body = requestEntity
        ).toEntity()
    }
}
