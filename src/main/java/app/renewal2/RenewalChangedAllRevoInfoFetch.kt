/*
 * Loads all revo amount-change limits for userId and rebuilds the response as entities. Each
 * detail becomes a RenewalRevoEntity, the payment info is copied field by field, and the
 * transaction ID passes through.
 */
package app.renewal2

import app.model.renewal.RenewalChangedAllRevoInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.model.renewal.RenewalRevoEntity

internal class RenewalChangedAllRevoInfoFetch(
    private val repository: RenewalDetailsRepository,
    private val userId: String
) {
    /**
     * The API is called directly, not inside runWithTokenRecovery. RenewalRevoEntity gets
     * dateOfUse, price, claim and key by position, and an empty details list yields an empty list.
     */
    suspend operator fun invoke(): RenewalChangedAllRevoInfoEntity {

        // APIから取得
        val response = repository.renewalDetailsApi.getAllRevoAmountChangeLimits(
            repository.settingsManager.getAccessToken(),
            repository.osType,
            repository.appType,
            userId
        )

        // Entityへ変換して返却
        return RenewalChangedAllRevoInfoEntity(
            details = response.details.map { RenewalRevoEntity(it.dateOfUse, it.price, it.claim, it.key) }, // ListもEntityへ変換
            paymentInfo = RenewalPaymentInfoEntity(
                paymentDate = response.paymentInfo.paymentDate,
                resMoney = response.paymentInfo.resMoney,
                resExcess = response.paymentInfo.resExcess
            ),
            transactionId = response.transactionId
        )
    }
}
