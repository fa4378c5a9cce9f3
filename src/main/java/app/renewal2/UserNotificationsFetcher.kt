/*
 * Fetches the user's notifications with the stored access token and maps each one, in response
 * order, to a UiEvent.
 */
package app.renewal2

import app.api.RenewalNotificationsApi
import app.notification.UiEvent

/**
 * [RenewalNotificationRepository] を扱う補助処理。
 */
internal suspend fun RenewalNotificationRepository.userNotificationsFetcher(): List<UiEvent> =
    (renewalNotificationApi as RenewalNotificationsApi).getNotifications(
        accessToken = settingsManager.accessToken(),
        osType = osType,
        appType = appType
    ).notifications.map {
        // Each event keeps only the notification's ID, type and creation time, and an empty
        // notifications list gives an empty list.
        UiEvent(
            notificationId = it.notificationId,
            notificationType = it.notificationType,
            createdAt = it.createdAt
        )
    }
