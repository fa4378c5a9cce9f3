/*
 * Coroutine block that logs two analytics events through the fragment's analytics, the recommend
 * event first and then the change event, each with its own params.
 */
package app.home.flow

import app.analytics.RakPayAmountChangeRecommendEvent
import app.analytics.DallatecAmountChangeEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Logs two analytics events one after the other. */
internal class DualMapLoader(
    private val fragment: HomeFragment,
    private val recommendEvent: RakPayAmountChangeRecommendEvent,
    private val changeEvent: DallatecAmountChangeEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The two calls run one after the other in the same coroutine, and the scope argument is
        // not used.
        fragment.analytics.logEvent(recommendEvent, recommendEvent.params)
        fragment.analytics.logEvent(changeEvent, changeEvent.params)
    }
}
