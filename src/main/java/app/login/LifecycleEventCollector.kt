package app.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Runs an [EventFlowCollector] for [flow] bound to [lifecycle].
 *
 * @param lifecycle Lifecycle the collection is bound to
 * @param flow Flow of events to collect (from ViewModel)
 * @param collector Function to handle collected event
 */
class LifecycleEventCollector<T>(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This mirrors the state collector but wraps an EventFlowCollector instead.
        lifecycle.whenStarted(EventFlowCollector(flow, collector))
    }
}
