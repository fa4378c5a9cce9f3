/*
 * Reads the stored token, requests change-amount availability for the key, and copies the four
 * flags one to one into a ChangeAmountAvailability, deriving or combining none of them.
 */
package app.renewal2

import app.model.renewal.ChangeAmountAvailability

internal class ChangeAmountAvailabilityFetch(
    private val owner: RenewalDetailsRepository,
    private val key: String,
) {
    suspend operator fun invoke(): ChangeAmountAvailability {
        val token = owner.settingsManager.getToken()
        val response = owner.renewalDetailsApi.getRenewalChangeAmountAvailability(token, owner.osType, owner.appType, key)
        return ChangeAmountAvailability(
            isAtoDeBunkatsuAvailable = response.isAtoDeBunkatsuAvailable,
            isAtoDeRevoAvailable = response.isAtoDeRevoAvailable,
            isDallaTecAvailable = response.isDallaTecAvailable,
            isAtoDeLanroTroAvailable = response.isAtoDeLanroTroAvailable,
        )
    }
}
