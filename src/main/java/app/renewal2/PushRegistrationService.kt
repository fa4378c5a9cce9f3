package app.renewal2

import ob.DatabaseBinding
import app.renewal2.NicosApiErrorRecovering
import app.repository.PushRepository
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds the dependencies read by DeviceTokenRegistration and ErrorRecoveringDispatch, including
 * the recovery handler used for token recovery.
 */
class PushRegistrationService(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val pushApi: DatabaseBinding,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : PushRepository {

    override suspend fun getDeviceToken(): String =
        settingsManager.storage.preferences.getString("DEVICE_TOKEN", "") ?: ""

    /** Registers the token on the repository's dispatcher, under token recovery. */
    override suspend fun registerDeviceToken(deviceToken: String?) {
        withContext(coroutineDispatcher) {
            ErrorRecoveringDispatch(this@PushRegistrationService, deviceToken).dispatch()
        }
    }
}
