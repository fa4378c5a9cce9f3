/*
 * Re-authenticates a credit card. The card number is AES-encrypted for its brand, then sent with
 * the calculation result id and expiry date in a single API call, and the response is mapped to a
 * CreditCardSummary.
 */
package app.renewal2

import jp.branovo.cr.core.parcelable.NicosBrand
import auth.entity.CardBrand2 as CardBrand
import mapper.toCreditCardSummaries
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest

/**
 * カード認証
 *
 * リニューアル用のカード認証APIを呼び出して結果を返す。
 * 1回の呼び出しで1回のAPI呼び出しだけ行う。
 */
internal class FetchCreditCardSummaries(
    private val renewalRepository: RenewalDependencies,
    private val calcResultsId: String,
    private val creditCard: String,
    private val brand: CardBrand,
    private val expireAt: String,
    private val accountId: String,
) {
    public suspend operator fun invoke(): CreditCardSummary {
        val encryptedCreditCard = renewalRepository.aesEncryptionManager.encrypt(creditCard, brand)
        // Unlike ExchangeMireRex and SubmitCreditCardWithRetry, this call is not wrapped in
        // runWithTokenRecovery.
        val response = with(renewalRepository.renewalAuthenticationApi) {
            reAuthenticateCreditCard(
                accessToken = renewalRepository.settingsManager.accessToken,
                osType = renewalRepository.osType,
                appType = renewalRepository.appType,
                accountId = accountId,
                request = CreditCardPostRequest(
                    calcResultsID = calcResultsId,
                    creditCard = encryptedCreditCard,
                    expirationDate = expireAt,
                    brand = when (brand) {
                        // The when covers every CardBrand value with no else branch, so adding a
                        // brand breaks compilation until it is given a NicosBrand here.
                        CardBrand.DC -> NicosBrand.DC
                        CardBrand.MUFG -> NicosBrand.MUFG
                        CardBrand.NICOS -> NicosBrand.NICOS
                    },
                ),
            )
        }

        return response.toCreditCardSummaries()
    }
}
