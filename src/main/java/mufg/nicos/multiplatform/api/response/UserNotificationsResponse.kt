/*
 * Serializable wrapper holding a list of UserNotificationResponse items under values.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationsResponse(
    val values: List<UserNotificationResponse>
)
