/*
 * Holds the dispatcher, gateway API key, announcement API, error recovery and notice database as
 * public properties; NoticeCloseDateUpdate reads the database through it.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import app.api.AnnouncementApi
import app.carddb.NoticeInfoDatabase
import repositories.AnnouncementRepositoryContract

class AnnouncementRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val apiGatewayApiKey: String,
    val announcementApi: AnnouncementApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val noticeInfoDatabase: NoticeInfoDatabase
) : AnnouncementRepositoryContract
