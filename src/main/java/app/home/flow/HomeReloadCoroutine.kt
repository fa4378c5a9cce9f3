/*
 * Logs a confirmation event through the home fragment's analytics tracker, passing the event with
 * its own params.
 */
package app.home.flow

import app.analytics.AppDeQuareVelConfirmEvent2
import app.common2.Analytics
import jp.branovo.cr.top.top.home.ui.HomeFragment

@Suppress("ktlint:standard:function-signature")
internal suspend fun homeReloadCoroutine(
    fragment: HomeFragment,
    it: AppDeQuareVelConfirmEvent2,
) {
    val analyticsTracker: Analytics = fragment.analytics
    analyticsTracker.logEvent(it, it.params)
}
