/*
 * Logs a split-simulation-change analytics event keyed by the fragment's cardId argument.
 */
package tortazo

import analytics2.AnalyticsTracker
import app.analytics.AtoDeSplitSimulationChangeEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.split.simulate.ui.SoltaRiaFragment

internal suspend fun loadSimulate(fragment: SoltaRiaFragment) {
    val event = AtoDeSplitSimulationChangeEvent(
        CardIdEntry(fragment.args.cardId)
    )
    // The cast throws ClassCastException if this dependency is not an AnalyticsTracker.
    val analytics = fragment.lazyDependency.value
    (analytics as AnalyticsTracker).logEvent(event, event.params)
}
