package app.renewal2

import service.LoanApi
import app.renewal2.NicosApiErrorRecovering
import kotlinx.coroutines.CoroutineDispatcher
import app.settings.SettingsManager

/**
 * リニューアルの詳細関連リポジトリ.
 */
class RenewalDetailsRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalDetailsApi: LoanApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : domain.RenewalDetailsRepository {
}

// The implementation is also named RenewalDetailsRepositoryImpl by its callers.
typealias RenewalDetailsRepositoryImpl = RenewalDetailsRepository
