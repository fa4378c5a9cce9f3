/*
 * Wraps a NoticeFetchJob, seeded with an empty AnnouncementInfoEntity, in runWithTokenRecovery, so
 * the job yields a null announcementInfo when the version check fails or no announcement comes
 * back.
 */
package app.renewal2

import renewal.AnnouncementInfoEntity

internal class NoticeSaveJob(
    private val repository: AnnouncementRepository,
    private val cardId: String,
) {
    suspend operator fun invoke(): AnnouncementInfoEntity {
        val entity = AnnouncementInfoEntity(
            announcementInfo = null
        )
        // お知らせを取得・保存
        return repository.nicosApiErrorRecovering.runWithTokenRecovery(
            NoticeFetchJob(
                repository = repository,
                cardId = cardId,
                result = entity,
            )
        )
    }
}
