/*
 * Serializable notification record; a missing url key decodes to null by default.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalUserNotificationResponse(
    val notificationId: String,
    val contents: String,
    val url: String? = null,
)
