/*
 * Holds the dispatcher, the platform type strings, the AppDeSplitApi client, the error-recovery
 * helper and the settings as public values. It exposes them through the
 * RenewalAppDeSplitRevoRepository type.
 */
package app.renewal2

import api.AppDeSplitApi
import app.settings.SettingsManager
import app.renewal2.NicosApiErrorRecovering
import repository.RenewalAppDeSplitRevoRepository
import kotlinx.coroutines.CoroutineDispatcher

class RenewalAppConfig(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalAppDeQuareVelApi: AppDeSplitApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : RenewalAppDeSplitRevoRepository
