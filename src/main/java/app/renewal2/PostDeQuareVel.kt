/*
 * Sends a change request to the API holding a desired amount, a payment method and an optional
 * split count, together with the previous and selected dates, and returns nothing.
 * PostDeQuareVelWrapper is the class that runs it under token recovery.
 */
package app.renewal2

import app.model.renewal.PaymentMethodEntity
import app.model.renewal.SplitType
import app.nicos.request.PaymentMethod
import app.nicos.request.RenewalSplitCount
import mufg.nicos.multiplatform.api.request.AppDeQuareVelPostRequest

class PostDeQuareVel(
    private val repository: RenewalAppConfig,
    private val requestParam: PaymentMethodEntity,
    private val applyAmount: Int,
    private val splitType: SplitType?,
    private val previousDate: String,
    private val selectedDate: String
) {
    suspend operator fun invoke() {
        // applyAmount goes out unchanged as desiredChangeAmount, with no range check here.
        val request = AppDeQuareVelPostRequest(
            desiredChangeAmount = applyAmount,
            paymentMethod = when (requestParam) {
                PaymentMethodEntity.REVO -> PaymentMethod.REVO
                PaymentMethodEntity.SPLIT -> PaymentMethod.SPLIT
            },
            splitCount = when (splitType) {
                SplitType._3 -> RenewalSplitCount._3
                SplitType._5 -> RenewalSplitCount._5
                SplitType._6 -> RenewalSplitCount._6
                SplitType._10 -> RenewalSplitCount._10
                SplitType._12 -> RenewalSplitCount._12
                SplitType._15 -> RenewalSplitCount._15
                SplitType._18 -> RenewalSplitCount._18
                SplitType._20 -> RenewalSplitCount._20
                SplitType._24 -> RenewalSplitCount._24
                null -> null
            }
        )
        val accessToken = repository.settingsManager.getAccessToken()
        repository.renewalAppDeQuareVelApi.postAppDeQuareVel(
            accessToken,
            repository.osType,
            repository.appType,
            previousDate,
            selectedDate,
            request
        )
    }
}
