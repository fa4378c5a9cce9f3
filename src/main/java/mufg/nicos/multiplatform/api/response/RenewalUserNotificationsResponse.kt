/*
 * Wraps a list of notification records under a single values key.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalUserNotificationsResponse(
    val values: List<RenewalUserNotificationResponse>,
)
