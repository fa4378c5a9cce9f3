package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import ob.RenewalRenleLixService
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager

/**
 * Holds only the shared wiring: dispatcher, client identifiers, API, error recovery and settings.
 * No calls of its own.
 */
public class RenewalRepository3(
    public val coroutineDispatcher: CoroutineDispatcher,
    public val osType: String,
    public val appType: String,
    public val renewalV3PupApi: RenewalRenleLixService,
    public val nicosApiErrorRecovering: NicosApiErrorRecovering,
    public val settingsManager: SettingsManager,
) : RenewalRepositoryBase {
}
