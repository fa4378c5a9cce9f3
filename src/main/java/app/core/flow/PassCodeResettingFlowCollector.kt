/*
 * Collects a string flow and passes each emitted value to the suspend action in turn.
 */
package app.core.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PassCodeResettingFlowCollector(
    private val flow: Flow<String>,
    private val action: suspend (String) -> Unit
) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val collector = FunctionCollector(action as Function2<Any?, Any?, Any?>) as FlowCollector<String>
        // Suspends until the flow completes, and any exception from the flow or the action reaches
        // the caller.
        flow.collect(collector)
    }
}
