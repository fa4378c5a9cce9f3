package app.login

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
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
    private val lifecycle: M_2,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lifecycle and the collector are handed to v0_2.l, which decides when the collection
        // runs.
        v0_2.l(lifecycle, StateFlowCollector(flow, collector))
    }
}
