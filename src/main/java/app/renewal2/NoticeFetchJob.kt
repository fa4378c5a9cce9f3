/*
 * Fetches the announcement for a card's brand. When one is present, it clears the stored notices,
 * saves today's request date and keeps the announcement as the result. Because it is a suspend
 * function object, it can be handed straight to runWithTokenRecovery.
 */
package app.renewal2

import renewal.AnnouncementEntity
import renewal.AnnouncementInfoEntity
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class NoticeFetchJob(
    private val repository: AnnouncementRepository,
    private val cardId: String,
    private var result: AnnouncementInfoEntity,
) : suspend () -> AnnouncementInfoEntity {
    override suspend operator fun invoke(): AnnouncementInfoEntity {
        // バージョンチェックを通らない場合は初期値を返す
        val isValidVersion = withContext(repository.coroutineDispatcher) {
            // Runs on the repository's dispatcher, and a false result skips the network call
            // entirely.
            NoticeVisibilityCheck(repository)
        }
        if (!isValidVersion) return result
        // お知らせを取得
        val entity = repository.announcementApi.fetchAnnouncement(
            brand = cardId,
            apiKey = repository.apiGatewayApiKey
        ).announcementInfo?.let {
            AnnouncementEntity(it.title, it.contents, it.maintenancePeriod, it.note, it.redirectUrl)
        }.let {
            AnnouncementInfoEntity(it)
        }
        // お知らせがある場合はDBに保存
        if (entity.announcementInfo != null) {
            val db = repository.noticeInfoDatabase
            db.clearNotices()
            // Keeps only the date, in the device's current time zone; LocalDate.toString gives ISO
            // year-month-day text for the stored value.
            val requestDate =
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            val requestDateStr = requestDate.toString()
            db.insert(requestDate = requestDateStr)
            result = entity
        }
        return result
    }
}
