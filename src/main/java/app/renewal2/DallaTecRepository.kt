package app.renewal2

import app.markers3.DallaTecGateway
import app.marker4.ImageLoader
import app.markers3.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dispatcher, os and app type strings, and the collaborators used behind DallaTecGateway.
 * All are fixed at construction.
 */
internal class DallaTecRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val osType: String,
    private val appType: String,
    private val renewalV3DallatecApi: ImageLoader,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val settingsManager: SettingsManager
) : DallaTecGateway
