/*
 * Runs the collector over the flow through FlowCollectorRelayAlt inside whenStarted, so collection
 * proceeds only while the lifecycle is at least STARTED.
 */
package app.lineup.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun <T> FirstLifecycleCollector(
    lifecycle: Lifecycle,
    flow: Flow<T>,
    collector: suspend (T) -> Unit
) {
    // The cast erases T so the relay can accept the collector.
    @Suppress("UNCHECKED_CAST")
    lifecycle.whenStarted { FlowCollectorRelayAlt(flow, collector as suspend (Any?) -> Unit) }
}
