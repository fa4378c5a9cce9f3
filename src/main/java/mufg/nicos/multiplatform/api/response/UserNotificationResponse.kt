/*
 * Serializable notification with an id and contents; url may be omitted, defaulting to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationResponse(
    val notificationId: String,
    val contents: String,
    val url: String? = null
)
