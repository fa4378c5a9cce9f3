package app.lineup.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

/**
 * Runs the collection under the lifecycle owner through ThirdFlowCollector with the given block.
 */
suspend fun LifecycleFlowCollector(
    lifecycle: LifecycleOwner,
    source: i_2<*>,
    block: suspend (Any?) -> Unit,
) {
    v0_2.l(lifecycle, ThirdFlowCollector(source, block, null))
}
