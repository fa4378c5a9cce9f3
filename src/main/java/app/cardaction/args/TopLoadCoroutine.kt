/*
 * Suspend extension on the top fragment that logs an event with that event's own params.
 */
package app.cardaction.args

import app.analytics.TrackingEvent
import jp.branovo.cr.top.top.ui.TopFragment

suspend fun TopFragment.topLoad(reason: TrackingEvent) {
    tracker.logEvent(reason, reason.params)
}
