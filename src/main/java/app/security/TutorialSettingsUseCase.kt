package app.security

import app.renewal2.SettingsDataSource
import app.nicos.storage.SharedPrefsStore
import preferences.SettingsManager
import repositories.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class TutorialSettingsUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val settingsRepository: AnalyticsEvent
) : SecureUseCase<DeviceTokenContinuation>(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: DeviceTokenContinuation) =
        showTutorial(parameters)

    /**
     * Casts down through three layers to reach the SharedPrefsStore; any other implementation of
     * settingsRepository throws ClassCastException here.
     */
    suspend fun showTutorial(params: DeviceTokenContinuation){
        val show = params.show
        (((settingsRepository as SettingsDataSource).settingsManager as SettingsManager)
            .store as SharedPrefsStore).saveBoolean("SHOW_TUTORIAL", show)
    }
}
