/*
 * Collects a flow through ThirdFlowCollector while the owner is at least STARTED, restarting
 * collection on each return to STARTED.
 */
package app.lineup.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleFlowCollector(
    lifecycle: LifecycleOwner,
    source: Flow<*>,
    block: suspend (Any?) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ThirdFlowCollector(source, block) }
}
