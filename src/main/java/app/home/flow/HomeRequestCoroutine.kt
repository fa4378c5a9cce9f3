/*
 * Logs a campaign recommendation event through the home fragment's analytics tracker, using the
 * params the event itself carries.
 */
package app.home.flow

import app.analytics.CampaignRecommendEvent
import app.common2.Analytics
import jp.branovo.cr.top.top.home.ui.HomeFragment

@Suppress("ktlint:standard:function-signature")
internal suspend fun homeRequestCoroutine(
    fragment: HomeFragment,
    it: CampaignRecommendEvent,
) {
    val analyticsTracker: Analytics = fragment.analytics
    analyticsTracker.logEvent(it, it.params)
}
