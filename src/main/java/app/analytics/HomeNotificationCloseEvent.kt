/*
 * Tracking event for closing a home notification, keyed only by notification id with a fixed tap
 * point; no card_id is sent.
 */
package app.analytics

class HomeNotificationCloseEvent(
    notificationId: NotificationIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        "notification_id" to notificationId.value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_NOTIFICATION_CLOSE).value,
    )
}
