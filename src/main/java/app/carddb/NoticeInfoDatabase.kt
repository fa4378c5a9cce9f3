/*
 * One notice row: insert stamps its request date, and updateCloseDate later adds the close date;
 * selectNoticeInfo may return null.
 */
package app.carddb

/**
 * The stored announcement notice (NoticeInfoDB: the date it was requested and the date the user
 * closed it), as the announcement repository reads and writes it.
 */
interface NoticeInfoDatabase {
    fun selectNoticeInfo(): NoticeInfoDB?

    fun insert(requestDate: String)

    fun updateCloseDate(closeDate: String)

    fun clearNotices()
}
