/*
 * Coroutine block that logs a home notification close analytics event carrying the given id.
 * HomeActionHandler launches it on the view lifecycle scope for kind 0.
 */
package app.home.flow

import app.analytics.HomeNotificationCloseEvent
import app.analytics.NotificationIdEntry
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

internal class IdLoader(
    private val id: String,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val homeNotificationCloseEvent = HomeNotificationCloseEvent(NotificationIdEntry(id))
        fragment.analytics.logEvent(homeNotificationCloseEvent, homeNotificationCloseEvent.params)
    }
}
