package app.renewal2

import api.LoanApi
import domain.NicosApiErrorRecovering
import kotlinx.coroutines.CoroutineDispatcher
import settings.SettingsManager

/**
 * リニューアルの詳細関連リポジトリ.
 */
class RenewalDetailsRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val osType: String,
    private val appType: String,
    private val renewalDetailsApi: LoanApi,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val settingsManager: SettingsManager,
) : domain.RenewalDetailsRepository {
}
