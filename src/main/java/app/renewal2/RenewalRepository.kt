/*
 * Exposes the dispatcher, platform strings, error-recovery helper, bank-account API and settings
 * manager as public read-only properties.
 */
package app.renewal2

import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher
import service.BankAccountOsControlApi

class RenewalRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val bankAccountOsControlApi: BankAccountOsControlApi,
    val settingsManager: SettingsManager,
) : NicosApiRepository
