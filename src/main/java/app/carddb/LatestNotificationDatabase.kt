/*
 * Holds one stored date string, which is read, written or cleared as a whole.
 */
package app.carddb

/**
 * The date of the latest notification (LatestNotificationDB); CardDao implements it.
 */
interface LatestNotificationDatabase {
    fun clearLatestNotifications()

    /**
     * Nullable, because no date may have been stored yet.
     */
    fun getLatestNotificationDate(): String?

    fun setLatestNotificationDate(date: String)
}
