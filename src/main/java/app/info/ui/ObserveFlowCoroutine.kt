/*
 * Like collectFlow, but collects through an InfoValueFlowCollector built from the callback.
 */
package app.info.ui

import kotlinx.coroutines.flow.Flow

suspend fun observeFlow(
    flow: Flow<Any>,
    callback: suspend (Any) -> Unit
) {
    flow.collect(InfoValueFlowCollector(callback as Function2<Any?, Any?, Any?>))
}
