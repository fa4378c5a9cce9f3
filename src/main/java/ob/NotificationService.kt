/*
 * Reads the notification list and marks one notification read by its id; both calls suspend and
 * take the client id, access token and request id.
 */
package ob

import mufg.nicos.multiplatform.api.response.RenewalUserNotificationsResponse

/** The calls of the API client RenewalNotificationsApi (app.api.RenewalNotificationsApi), as it declares them. */
interface NotificationService {
    suspend fun getNotifications(clientId: String, accessToken: String, requestId: String): RenewalUserNotificationsResponse
    suspend fun markNotificationRead(clientId: String, accessToken: String, requestId: String, notificationId: String)
}
