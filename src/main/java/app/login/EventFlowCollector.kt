package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the event [flow] and hands every event to [collector].
 *
 * @param flow Flow of events to collect (from ViewModel)
 * @param collector Function to handle collected event
 */
class EventFlowCollector<T>(
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is unused; events are handled one after another, in the order they arrive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { collector(it) }
    }
}
