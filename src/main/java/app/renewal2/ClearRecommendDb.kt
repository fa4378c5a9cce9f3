/*
 * Calls getUser with the stored token, then empties authDb and returns clearLocalData's result; if
 * the call throws, nothing is deleted.
 */
package app.renewal2

public class ClearRecommendDb(
    private val owner: RenewalRepository4,
) {
    public suspend operator fun invoke(): Any? {
        val token = owner.settingsManager.getToken()
        owner.logoutApi.getUser(token, owner.osType, owner.appType)
        owner.recommendDataBase.database.authDb.deleteAll()
        return owner.clearLocalData()
    }
}
