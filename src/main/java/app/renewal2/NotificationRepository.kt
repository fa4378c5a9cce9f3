/*
 * Holds the dispatcher, OS and app type, notification API, error recovery and settings manager,
 * which calls such as NotificationRefresh read.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import app.notifications.NotificationsApi
import app.settings.SettingsManager
import app.renewal2.contract.NotificationSource

class NotificationRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val notificationApi: NotificationsApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager
) : NotificationSource
