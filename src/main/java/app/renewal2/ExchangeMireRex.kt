/*
 * Exchanges a gift SKU by posting one request to the renewal gift API inside runWithTokenRecovery
 * and returns the resulting gift detail id.
 */
package app.renewal2

import renewal.mirerex.RenewalMireRexDetailIdEntity as GiftDetailId
import mufg.nicos.multiplatform.api.request.RenewalMireRexExchangeIdsRequest
import mufg.nicos.multiplatform.api.request.RenewalGiftPostRequest

/**
 * デジタルギフト交換
 *
 * リニューアル用のデジタルギフト交換APIを呼び出して結果を返す。
 */
internal class ExchangeMireRex(
    private val giftId: String,
    private val skuId: String,
    private val cardExpireAt: String,
    private val renewalGiftRepository: RenewalGiftRepository,
    private val accountId: String,
) {
    public suspend operator fun invoke(): GiftDetailId {
        // The body is built once, outside the recovery block, so any rerun of the block posts the
        // same ids and expiry date.
        val body = RenewalGiftPostRequest(
            exchangeIds = RenewalMireRexExchangeIdsRequest(
                giftId = giftId,
                giftSkuId = skuId,
            ),
            cardExpirationDate = cardExpireAt,
        )
        return renewalGiftRepository.nicosApiErrorRecovering.runWithTokenRecovery {
            val res = with(renewalGiftRepository.renewalGiftApi) {
                // The access token is read inside the block, so each run of it uses whatever token
                // the settings manager holds at that moment.
                postRenewalMireRex(
                    renewalGiftRepository.settingsManager.accessToken(),
                    renewalGiftRepository.osType,
                    renewalGiftRepository.appType,
                    accountId,
                    body,
                )
            }
            GiftDetailId(res.giftDetailId)
        }
    }
}
