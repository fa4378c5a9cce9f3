package app.renewal2

import domain.RenewalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import app.api.RenewalV3InfoApi
import app.settings.SettingsManager
import app.carddb.LatestNotificationDatabase

/**
 * Renewal 向けのデータソース実装。
 */
class RenewalRepository2(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val renewalInformationApi: RenewalV3InfoApi,
    val settingsManager: SettingsManager,
    val latestNotificationDatabase: LatestNotificationDatabase,
) : RenewalDataSource {

}
