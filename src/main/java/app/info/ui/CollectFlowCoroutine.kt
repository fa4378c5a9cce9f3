/*
 * Collects the flow through an InfoActionFlowCollector built from the callback.
 */
package app.info.ui

import kotlinx.coroutines.flow.Flow

suspend fun collectFlow(
    flow: Flow<Any>,
    callback: suspend (Any) -> Unit
) {
    flow.collect(InfoActionFlowCollector(callback as Function2<Any?, Any?, Any?>))
}
