/*
 * Sends the renewal update for one account with the stored access token. post ignores the API
 * call's return value.
 */
package app.renewal2

class RenewalPostCall(
    private val context: RenewalRepository3,
    private val renewalAccountId: String
) {
    suspend fun post() {
        context.renewalV3PupApi.updateRenleLix(
            context.settingsManager.getAccessToken(),
            context.osType,
            context.appType,
            renewalAccountId
        )
    }
}
