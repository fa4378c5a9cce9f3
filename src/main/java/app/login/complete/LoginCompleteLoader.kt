/*
 * Logs a single analytics event with an empty parameter map. LoginCompleteUiAction launches it on
 * the kind 0 path, in the view's lifecycle scope.
 */
package app.login.complete

import app.analytics.EventCodeTwentyFive
import app.common2.Analytics
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment

class LoginCompleteLoader(val fragment: LoginCompleteFragment) {
    suspend fun load() {
        val analytics: Analytics = fragment.analytics.value
        val event = EventCodeTwentyFive()
        // A second event instance is created and discarded
        EventCodeTwentyFive()
        analytics.logEvent(
            trackingEvent = event,
            params = emptyMap()
        )
    }
}
