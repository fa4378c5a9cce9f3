/*
 * Display event for a notification; it carries the notification ID in place of a card ID.
 */
package app.analytics

/**
 * お知らせの内容を表示
 */
class NotificationRequest(notificationId: NotificationIdEntry) : TrackingEvent {
    override val name = 37
    override val params = mapOf(
        notificationId.toPair(),
        DisplayContentEntry(ScreenName.NOTIFICATION).toPair(),
    )
}
