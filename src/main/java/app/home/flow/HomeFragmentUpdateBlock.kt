package app.home.flow

import analytics2.AnalyticsTracker
import app.analytics.BrowserLaunchEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

// Logs the given event through the fragment's analytics tracker.
class HomeFragmentUpdateBlock(
    private val fragment: HomeFragment,
    private val event: BrowserLaunchEvent,
) {
    /**
     * The navigator must also be an AnalyticsTracker, otherwise the cast throws.
     */
    suspend fun invoke() {
        (HomeFragment.navigatorOf(fragment) as AnalyticsTracker).logEvent(event, event.params as Map<*, *>)
    }
}
