package app.renewal2

import domain.NicosApiErrorRecovering
import domain.NicosRepositoryPort
import kotlinx.coroutines.CoroutineDispatcher
import network.PupTopApi
import settings.SettingsManager

/**
 * Holds the dispatcher, OS and app type strings and token recovery that the job extensions in this
 * package read from their receivers.
 */
class NicosRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val osType: String,
    private val appType: String,
    private val renewalPupTopApi: PupTopApi,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val settingsManager: SettingsManager
) : NicosRepositoryPort
