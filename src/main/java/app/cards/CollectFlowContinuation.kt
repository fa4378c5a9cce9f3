/*
 * Collects every value of the flow through a DismissCollector that wraps block.
 */
package app.cards

import kotlinx.coroutines.flow.Flow

internal suspend fun collectFlowContinuation(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    flow.collect(DismissCollector(block as Function2<Any?, Any?, Any?>))
}
