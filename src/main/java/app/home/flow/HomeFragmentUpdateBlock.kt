package app.home.flow

import app.analytics.BrowserLaunchEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

// Logs the given event through the fragment's analytics tracker.
class HomeFragmentUpdateBlock(
    private val fragment: HomeFragment,
    private val event: BrowserLaunchEvent,
) {
    /**
     * Logs through the fragment's Analytics.
     */
    suspend fun invoke() {
        fragment.analytics.logEvent(event, event.params)
    }
}
