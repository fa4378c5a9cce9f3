/*
 * Collects a flow, handing each value to block through FlowCollectorWrapper, and suspends until
 * the flow ends.
 */
package app.lineup.flow

import kotlinx.coroutines.flow.Flow

suspend fun FlowCollectorRelayAlt(
    source: Flow<*>,
    block: suspend (Any?) -> Unit,
) {
    source.collect(FlowCollectorWrapper(block as Function2<Any?, Any?, Any?>))
}
