package app.renewal2

import app.flow.core.toAvailableAmount
import mufg.nicos.multiplatform.api.response.RenewalAvailableAmountResponse

class RenewalAvailableAmountFetch(
    private val context: RenewalRepositoryImpl,
    private val cardId: String,
    private val isForced: Boolean
) {
    suspend fun fetch(): Any? {
        val accessToken = context.accessTokenProvider.getAccessToken()

        // isForced is passed through unchanged; the cast throws if the response is not
        // RenewalAvailableAmountResponse.
        val response = context.renewalApi.fetchV1CreditCardAvailable(
            accessToken = accessToken,
            osType = context.osType,
            appVersion = context.appType,
            cardId = cardId,
            isForced = isForced
        ) as RenewalAvailableAmountResponse

        return response.toAvailableAmount()
    }
}
