/*
 * Logs a simulate-change analytics event built from the fragment's navigation target argument.
 */
package app.revo.simulate

import analytics.RevoSelectSimulateChangeEvent
import analytics.SimulateTargetParam
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import kotlinx.coroutines.CoroutineScope

internal class SimulateRequestCoroutine(
    private val fragment: RevoSelectSimulateFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = RevoSelectSimulateChangeEvent(SimulateTargetParam(fragment.args.target))

        // The event's own params go along with it, and the scope argument is not used.
        fragment.analytics.logEvent(event, event.params)
    }
}
