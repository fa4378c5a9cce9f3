/*
 * Fetches a card's available amount with the stored access token and converts the reply with
 * toAvailableAmount. isForced is passed through unchanged to the API call.
 * RenewalAvailableAmountRecovery runs fetch under token recovery.
 */
package app.renewal2

import app.flow.core.toAvailableAmount
import mufg.nicos.multiplatform.api.response.RenewalAvailableAmountResponse

class RenewalAvailableAmountFetch(
    private val context: RenewalRepositoryImpl,
    private val cardId: String,
    private val isForced: Boolean
) {
    suspend fun fetch(): Any? {
        val accessToken = context.settingsManager.getAccessToken()

        // The cast throws ClassCastException on any other reply type.
        val response = context.renewalTopApi.fetchV1CreditCardAvailable(
            accessToken,
            context.osType,
            context.appType,
            cardId,
            isForced
        ) as RenewalAvailableAmountResponse

        return response.toAvailableAmount()
    }
}
