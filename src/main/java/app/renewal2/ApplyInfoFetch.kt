/*
 * Reads the stored token, requests apply info for both keys with the owner's OS and app types, and
 * keeps only the modifiable and requested amounts.
 */
package app.renewal2

internal class ApplyInfoFetch(
    private val owner: RenewalAppConfig,
    private val key: String,
    private val secondKey: String,
) {
    suspend operator fun invoke(): DeSplitApplyInfo {
        val token = owner.settingsManager.getToken()
        val response = owner.renewalAppDeQuareVelApi.getAppDeQuareVelApplyInfo(token, owner.osType, owner.appType, key, secondKey)
        return DeSplitApplyInfo(response.modifiableAmount, response.reqAmountK)
    }
}
