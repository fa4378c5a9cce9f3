/*
 * Reports a tap on a home notification with its id and target URL under a fixed tap point; no
 * card_id is included.
 */
package app.analytics

class HomeNotificationEvent(
    notificationId: NotificationIdEntry,
    openURL: OpenUrlEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any?> = mapOf(
        "notification_id" to notificationId.value,
        "open_url" to openURL.value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_NOTIFICATION).value,
    )
}
