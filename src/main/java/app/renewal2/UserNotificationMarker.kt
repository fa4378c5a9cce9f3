package app.renewal2

import app.api.RenewalNotificationsApi

/**
 * [RenewalNotificationRepository] を扱う補助処理。
 */
private suspend fun RenewalNotificationRepository.userNotificationMarker(notificationId: String) {
    (renewalNotificationApi as RenewalNotificationsApi).markNotificationRead(
        accessToken = settingsManager.accessToken(),
        osType = osType,
        appType = appType,
        notificationId = notificationId
    )
}
