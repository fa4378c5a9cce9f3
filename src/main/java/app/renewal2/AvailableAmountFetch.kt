/*
 * Reads the stored token, requests card availability for the key with the owner's OS and app
 * types, and converts the response with toAvailableAmount.
 */
package app.renewal2

import app.flow.core.toAvailableAmount
import renewal.RenewalAvailableAmountEntity

internal class AvailableAmountFetch(
    private val owner: RenewalRepositoryImpl,
    private val key: String,
) {
    suspend operator fun invoke(): RenewalAvailableAmountEntity {
        val token = owner.settingsManager.getToken()
        val response = owner.renewalTopApi.fetchV1SyncCreditCardAvailable(token, owner.osType, owner.appType, key)
        return response.toAvailableAmount()
    }
}
