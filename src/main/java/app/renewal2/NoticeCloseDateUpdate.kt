/*
 * Passes the close date string unchanged to the notice info database.
 */
package app.renewal2

suspend fun NoticeCloseDateUpdate(repository: AnnouncementRepository, closeDate: String) {
    repository.noticeInfoDatabase.updateCloseDate(closeDate)
}
