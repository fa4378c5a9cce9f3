package app.renewal2

import app.domain.splitrevo.RenewalSplitRevoCompleteResult
import app.domain.splitrevo.SplitOrRevo
import app.nicos.request.PaymentMethod
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelCompleteResponse

class RenewalQuareVelCompleteFetch(
    private val config: RenewalAppConfig,
    private val applicationId: String,
    private val contractId: String
) {
    suspend fun fetch(): RenewalSplitRevoCompleteResult {
        val accessToken = config.settingsManager.getAccessToken()

        // The cast throws ClassCastException if the API returns another response type.
        val response = config.renewalAppApi.completeAppDeQuareVel(
            accessToken = accessToken,
            osType = config.osType,
            appVersion = config.appType,
            applicationId = applicationId,
            contractId = contractId
        ) as RenewalAppDeQuareVelCompleteResponse

        val nicosMeasureType = response.paymentMethod
        // The when is exhaustive without else, so a new PaymentMethod value must be mapped here
        // before this compiles.
        val measureType = when (nicosMeasureType) {
            PaymentMethod.SPLIT -> SplitOrRevo.SPLIT
            PaymentMethod.REVO -> SplitOrRevo.REVO
        }

        // All amounts and the completion detail are copied from the response unchanged.
        return RenewalSplitRevoCompleteResult(
            minUpAmount = response.minUpAmount,
            maxUpAmount = response.maxUpAmount,
            splitOrRevo = measureType,
            splitUpFee = response.splitUpFee,
            completionDetail = response.completionDetail
        )
    }
}
