package app.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Runs a [StateFlowCollector] for [flow] bound to [lifecycle].
 *
 * @param lifecycle Lifecycle the collection is bound to
 * @param flow Flow to collect (from ViewModel)
 * @param collector Function to handle collected state
 */
class LifecycleStateCollector<T>(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lifecycle and the collector are handed to whenStarted, which decides when the collection
        // runs.
        lifecycle.whenStarted(StateFlowCollector(flow, collector))
    }
}
