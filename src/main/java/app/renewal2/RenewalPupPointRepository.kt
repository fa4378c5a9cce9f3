package app.renewal2

import app.api.NotificationService
import app.renewal2.NicosApiErrorRecovering
import app.port.PupPointRepository
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Point repository with the same token, OS type and app type inputs as the other renewal
 * repositories.
 */
class RenewalPupPointRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalPupPointApi: NotificationService,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : PupPointRepository
