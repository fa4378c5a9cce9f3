package app.lineup.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

/**
 * Collects source under the lifecycle owner, passing each value to block through ProxyCollector.
 */
suspend fun LifecycleFlowForwarder(
    lifecycle: LifecycleOwner,
    source: i_2<*>,
    block: suspend (Any?) -> Unit,
) {
    v0_2.l(lifecycle) {
        source.c(ProxyCollector(block))
    }
}
