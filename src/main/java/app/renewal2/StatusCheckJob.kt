/*
 * Calls the notifications endpoint with the stored token and the OS and app types, passing the
 * card ID as the subscription key and discarding the response.
 */
package app.renewal2

internal class StatusCheckJob(
    private val repository: NotificationRepository,
    private val cardId: String,
) {
    suspend operator fun invoke() {
        // お知らせを取得
        repository.notificationApi.getNotifications(
            accessToken = repository.settingsManager.getToken(),
            osType = repository.osType,
            appType = repository.appType,
            subscriptionKey = cardId
        )
    }
}
