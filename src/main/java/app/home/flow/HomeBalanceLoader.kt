/*
 * Sends a change-payment-top analytics event through the home fragment's analytics, passing the
 * event's own params.
 */
package app.home.flow

import app.analytics.ChangePaymentTopEvent3
import jp.branovo.cr.top.top.home.ui.HomeFragment

internal suspend fun logChangePaymentTop(
    fragment: HomeFragment,
    event: ChangePaymentTopEvent3,
) {
    with(fragment) {
        fragment.analytics.logEvent(event, event.params)
    }
}
