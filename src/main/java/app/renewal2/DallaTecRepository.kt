package app.renewal2

import app.markers3.DallaTecGateway
import app.marker4.ImageLoader
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dispatcher, os and app type strings, and the collaborators used behind DallaTecGateway.
 * All are fixed at construction.
 */
internal class DallaTecRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    private val renewalV3DallatecApi: ImageLoader,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : DallaTecGateway
