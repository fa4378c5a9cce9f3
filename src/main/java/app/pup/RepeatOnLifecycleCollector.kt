package app.pup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Runs block for each value of flow, but only while the lifecycle is in the state repeatOnLifecycle waits
 * for.
 */
suspend fun RepeatOnLifecycleCollector(
    lifecycle: LifecycleOwner,
    flow: Flow<*>,
    block: suspend (Any?) -> Unit,
) {
    // Leaving that state cancels the collection; reaching it again starts a fresh one.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ConsumeFlowSuspend(flow, block)(this)
    }
}
