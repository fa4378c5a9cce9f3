/*
 * Logs the held tracking event, with its params, through the analytics object fetched from the
 * fragment; a null event logs nothing.
 */
package app.cards

import app.analytics.TrackingEvent
import jp.branovo.cr.top.details.ui.DetailsFragment

// Logs the given event, if any, through the fragment's analytics.
public final class StatementFetchContinuation(public val event: TrackingEvent?, public val fragment: DetailsFragment) {

    public suspend fun send() {
        val trackingEvent = this.event
        if (trackingEvent != null) {
            val analytics = DetailsFragment.getStatus(this.fragment)
            analytics.logEvent(trackingEvent, trackingEvent.params)
        }
    }
}
