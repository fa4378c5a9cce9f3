/*
 * Fetches the user's notifications and maps each one to a UserNotification with its title, message
 * and received time, keeping the API's order. An empty response yields an empty list.
 */
package app.renewal2

class UserNotificationsFetchAction(
    private val repository: NotificationRepository,
) {
    suspend operator fun invoke(): List<UserNotification> = repository.notificationApi.getNotifications(
        accessToken = repository.settingsManager.accessToken(),
        osType = repository.osType,
        appType = repository.appType,
    ).notifications.map {
        UserNotification(it.title, it.message, it.receivedDateTime)
    }
}
