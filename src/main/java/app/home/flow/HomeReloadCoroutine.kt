package app.home.flow

import app.analytics.AppDeQuareVelConfirmEvent2
import analytics2.AnalyticsTracker
import jp.branovo.cr.top.top.home.ui.HomeFragment

@Suppress("ktlint:standard:function-signature")
internal suspend fun homeReloadCoroutine(
    fragment: HomeFragment,
    it: AppDeQuareVelConfirmEvent2,
) {
    // Resolves the tracker through the fragment's navigator and logs the event with its own
    // params.
    val analyticsTracker: AnalyticsTracker = HomeFragment.navigatorOf(fragment)
    analyticsTracker.logEvent(it, it.params)
}
