/*
 * Fetches the notifications with the stored access token and the injected OS and app types, inside
 * the token recovery wrapper, and converts each one to a UiEvent; the parameters are ignored.
 */
package app.notification

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.NicosApiErrorRecovering
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher
import ob.NotificationService

/**
 * The home screen's notification queue (the renewal notifications call): each notification as a
 * UiEvent, its contents as the message and its url as the detail, in the order of the response.
 * The API's three header values are the access token, the OS type and the app type, as the other
 * renewal calls send them.
 */
class RenewalNotificationsUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val notificationService: NotificationService,
    private val nicosApiErrorRecovering: NicosApiErrorRecovering,
    private val settingsManager: SettingsManager,
    private val osType: String,
    private val appType: String,
) : ApiRequestHandler(coroutineDispatcher, errorHandler) {
    /**
     * Only id, contents and url are copied, so notificationType and createdAt stay null and
     * bodyTitle falls back to the id: an entry with id "n1", contents "Hi" and no url becomes
     * UiEvent("n1", message = "Hi", detail = null, bodyTitle = "n1"). An empty values collection
     * gives an empty list.
     */
    override suspend fun execute(parameters: UseCaseParameters): List<UiEvent> =
        nicosApiErrorRecovering.runWithTokenRecovery {
            notificationService.getNotifications(settingsManager.getAccessToken(), osType, appType)
        }.values.map { UiEvent(notificationId = it.notificationId, message = it.contents, detail = it.url) }
}
