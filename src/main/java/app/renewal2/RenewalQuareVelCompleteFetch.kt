/*
 * Completes an application for the given application and contract ids and turns the reply into a
 * RenewalSplitRevoCompleteResult. The reply's payment method is mapped to the entity enum. The
 * other four reply fields are copied into result fields with different names.
 */
package app.renewal2

import app.domain.splitrevo.RenewalSplitRevoCompleteResult
import app.model.renewal.PaymentMethodEntity
import app.nicos.request.PaymentMethod
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelCompleteResponse

class RenewalQuareVelCompleteFetch(
    private val config: RenewalAppConfig,
    private val applicationId: String,
    private val contractId: String
) {
    suspend fun fetch(): RenewalSplitRevoCompleteResult {
        val accessToken = config.settingsManager.getAccessToken()

        // The cast throws ClassCastException if the API returns any other type.
        val response = config.renewalAppDeQuareVelApi.completeAppDeQuareVel(
            accessToken,
            config.osType,
            config.appType,
            applicationId,
            contractId
        ) as RenewalAppDeQuareVelCompleteResponse

        val nicosMeasureType = response.paymentMethod
        // This when expression has no else branch, so adding a PaymentMethod value means adding a
        // branch here.
        val measureType = when (nicosMeasureType) {
            PaymentMethod.SPLIT -> PaymentMethodEntity.SPLIT
            PaymentMethod.REVO -> PaymentMethodEntity.REVO
        }

        // The pairing is not by name. desiredChangeAmount fills minUpAmount, reqAmountK fills
        // maxUpAmount, splitCount fills splitUpFee and isApplicationDenied fills completionDetail.
        return RenewalSplitRevoCompleteResult(
            minUpAmount = response.desiredChangeAmount,
            maxUpAmount = response.reqAmountK,
            splitOrRevo = measureType,
            splitUpFee = response.splitCount,
            completionDetail = response.isApplicationDenied
        )
    }
}
