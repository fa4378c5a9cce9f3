package app.pup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Same as FlowCollectBlock, but collection is tied to the lifecycle through repeatOnLifecycle.
 */
suspend fun StartedFlowCollector(
    lifecycle: LifecycleOwner,
    flow: Flow<*>,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        FlowCollectBlock(flow, block)
    }
}
