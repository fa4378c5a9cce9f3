package app.renewal2

import app.api.NotificationService
import app.port.NicosApiErrorRecovering
import app.port.PupPointRepository
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Point repository with the same token, OS type and app type inputs as the other renewal
 * repositories.
 */
internal class RenewalPupPointRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val osType: String,
    private val appType: String,
    private val renewalPupPointApi: NotificationService,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val settingsManager: SettingsManager,
) : PupPointRepository
