package app.renewal2

import gateway.RenewalV3Gateway
import ob.DallaTecStatusService
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dispatcher, os and app type strings, and the collaborators used behind RenewalV3Gateway.
 * All are fixed at construction.
 */
internal class DallaTecRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val dallaTecApi: DallaTecStatusService,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : RenewalV3Gateway
