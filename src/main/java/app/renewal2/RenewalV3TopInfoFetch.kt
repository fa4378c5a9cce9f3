/*
 * Asks the top API whether unread info exists for userId and returns that flag.
 */
package app.renewal2

import renewal.RenewalV3TopInfoUnread

class RenewalV3TopInfoFetch(
    private val repository: RenewalRepositoryImpl,
    private val userId: String,
) {
    /**
     * The flag is wrapped in RenewalV3TopInfoUnread and read straight back, so the raw
     * hasUnreadInfo value is returned; no token recovery applies.
     */
    suspend operator fun invoke() = 
        RenewalV3TopInfoUnread(
            repository.renewalTopApi.fetchV3InfoUnread(
                repository.settingsManager.getAccessToken(),
                repository.osType,
                repository.appType,
                userId
            ).hasUnreadInfo
        ).hasUnreadInfo
}
