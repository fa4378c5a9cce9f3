package app.pup

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Same as FlowCollectBlock, but collection is tied to the lifecycle through v0_2.l.
 */
suspend fun StartedFlowCollector(
    lifecycle: M_2,
    flow: i_2,
    block: suspend CoroutineScope.() -> Unit,
) {
    v0_2.l(lifecycle) {
        FlowCollectBlock(flow, block)
    }
}
