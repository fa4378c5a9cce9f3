/*
 * Passes each value the flow emits to the collector, one at a time, until collection ends.
 */
package app.brironix.ui

import kotlinx.coroutines.flow.Flow

class CollectEventFlowCoroutine(val flow: Flow<Any>, val collector: suspend (Any) -> Unit) {
    suspend fun run() {
        flow.collect { value -> collector(value) }
    }
}
