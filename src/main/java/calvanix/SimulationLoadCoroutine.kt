/*
 * Records one analytics event for the simulation screen each time run is called.
 */
package calvanix

import app.analytics.AtodeRevoAllSimulationChangeEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import analytics2.AnalyticsTracker

internal class SimulationLoadCoroutine(
    private val fragment: CalvaNixFragment
) {
    suspend fun run() {
        // The event wraps the card id from the fragment's navigation arguments. It is logged
        // through the fragment's analytics value cast to AnalyticsTracker, and the cast throws for
        // any other type.
        val event = AtodeRevoAllSimulationChangeEvent(
            CardIdEntry(
                cardId = fragment.navArgs.value.cardId
            )
        )
        (fragment.analytics.value as AnalyticsTracker).logEvent(event, event.params)
    }
}
