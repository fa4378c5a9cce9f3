/*
 * Sends one notification id to the notification service with the stored access token and the
 * injected OS and app types, through the same token recovery wrapper as the list call, and returns
 * nothing.
 */
package app.notification

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal.RenewalNotificationChangeReadStatusParams
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher
import ob.NotificationService

/**
 * Marks one renewal notification read; expects RenewalNotificationChangeReadStatusParams. The
 * header values are sent as RenewalNotificationsUseCase sends them.
 */
class RenewalNotificationReadUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val notificationService: NotificationService,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val settingsManager: SettingsManager,
    private val osType: String,
    private val appType: String,
) : ApiRequestHandler(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters) {
        // The cast is the precondition: any other parameter type throws ClassCastException before
        // a request is made.
        parameters as RenewalNotificationChangeReadStatusParams
        nicosApiErrorRecovering.runWithTokenRecovery {
            // The token is read inside the block, so each run of it uses the token stored at that
            // moment.
            notificationService.markNotificationRead(settingsManager.getAccessToken(), osType, appType, parameters.notificationId)
        }
    }
}
