/*
 * Coroutine block that logs a single recommendation analytics event with that event's own params,
 * ignoring the scope argument.
 */
package app.home.flow

import app.analytics.PointTopRecommendEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

internal class MapLoader(
    private val fragment: HomeFragment,
    private val event: PointTopRecommendEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.analytics.logEvent(event, event.params)
    }
}
