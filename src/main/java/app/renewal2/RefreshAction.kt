/*
 * Reads the stored token and sends deAuthenticate for the key, discarding any result so invoke
 * returns Unit.
 */
package app.renewal2

internal class RefreshAction(
    private val owner: RenewalRepository4,
    private val key: String,
) {
    suspend operator fun invoke() {
        val token = owner.settingsManager.getToken()
        owner.authenticationApi.deAuthenticate(token, owner.osType, owner.appType, key)
    }
}
