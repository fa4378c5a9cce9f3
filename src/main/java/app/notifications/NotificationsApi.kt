/*
 * Declares two suspending calls, fetching the user's notifications and marking one read by id,
 * each sent with a token, device id and language.
 */
package app.notifications

import mufg.nicos.multiplatform.api.response.UserNotificationsResponse

/** The calls of the API client NotificationsClient (app.api.NotificationsClient), as it declares them. */
interface NotificationsApi {
    suspend fun getNotifications(token: String, deviceId: String, language: String): UserNotificationsResponse
    suspend fun markNotificationRead(token: String, deviceId: String, language: String, notificationId: String)
}
