/*
 * Map entry keyed "notification_id" holding the caller's ID string, unchanged.
 */
package app.analytics

/**
 * 通知のID
 */
class NotificationIdEntry(override val value: String) : Map.Entry<String, String> {
    override val key = "notification_id"
}
