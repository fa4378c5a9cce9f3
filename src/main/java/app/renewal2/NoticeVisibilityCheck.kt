package app.renewal2

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime

/**
 * Visibility of the notice. An absent notice row leaves both dates null and so counts as visible.
 * Either date must be ISO yyyy-MM-dd, or parsing throws.
 */
suspend fun NoticeVisibilityCheck(repository: AnnouncementRepository): Boolean {
    val noticeInfo = repository.noticeInfoDatabase.selectNoticeInfo()
    val closeDate = noticeInfo?.closeDate?.let { LocalDate.parse(it) }
    val noticeDate = noticeInfo?.requestDate?.let { LocalDate.parse(it) }
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    // A missing notice date counts as 0 days. Example: a notice date 16 days before today gives
    // 16.
    val daysSinceNotice = noticeDate?.daysUntil(today) ?: 0
    // Visible when never closed; otherwise only when not closed today and the day count
    // since the notice date is 0 or above 15.
    return closeDate == null || closeDate != today && (daysSinceNotice == 0 || daysSinceNotice > 15)
}
