package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import api.PreferencesStore as RenewalDallaTecApi
import app.settings.SettingsManager
import gateway.RenewalRakuPayGateway

/**
 * Holds what the DallaTec renewal calls need. OS and app type are sent with each request, and the
 * access token comes from the settings manager.
 */
class RenewalDallaTecRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalDallaTecApi: RenewalDallaTecApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : RenewalRakuPayGateway
