/*
 * Sends a loan-method recommendation analytics event through the home fragment's analytics,
 * passing the event's own params.
 */
package app.home.flow

import app.analytics.LoanMethodRecommendEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

internal suspend fun logLoanMethodRecommend(
    fragment: HomeFragment,
    event: LoanMethodRecommendEvent,
) {
    with(fragment) {
        fragment.analytics.logEvent(event, event.params)
    }
}
