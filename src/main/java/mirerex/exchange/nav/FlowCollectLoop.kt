/*
 * Collects the flow with block wrapped as a FunctionCollector, suspending until the collection
 * ends.
 */
package mirerex.exchange.nav

import kotlinx.coroutines.flow.Flow

suspend fun flowCollectLoop(flow: Flow<Any>, block: suspend (Any) -> Unit) {
    flow.collect(FunctionCollector(block as Function2<Any, kotlin.coroutines.Continuation<Unit>, Any?>))
}
