/*
 * Collects flow through a SuspendFlowCollector wrapping block, suspending until collection ends.
 */
package app.privaza.actions

import kotlinx.coroutines.flow.Flow

suspend fun FlowBlockCollector(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    flow.collect(SuspendFlowCollector(block as Function2<Any?, Any?, Any?>))
}
