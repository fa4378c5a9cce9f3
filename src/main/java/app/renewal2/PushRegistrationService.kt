package app.renewal2

import app.api.contract.DatabaseBinding
import app.renewal2.NicosApiErrorRecovering
import app.repository.PushRepository
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dependencies read by PushRegistrationRequest and ErrorRecoveringDispatch, including
 * the recovery handler used for token recovery.
 */
class PushRegistrationService(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val pushApi: DatabaseBinding,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : PushRepository
