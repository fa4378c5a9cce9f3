/*
 * Collects a flow into block via ProxyCollector only while the owner is STARTED or above;
 * repeatOnLifecycle cancels collection on stop and restarts it on start.
 */
package app.lineup.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleFlowForwarder(
    lifecycle: LifecycleOwner,
    source: Flow<*>,
    block: suspend (Any?) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        source.collect(ProxyCollector(block as Function2<Any?, Any?, Any?>))
    }
}
