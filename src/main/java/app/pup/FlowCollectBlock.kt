/*
 * Collects flow until it completes, using block wrapped in ActionFlowCollectorTwo as the
 * collector.
 */
package app.pup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun FlowCollectBlock(
    flow: Flow<*>,
    block: suspend CoroutineScope.() -> Unit,
) {
    flow.collect(ActionFlowCollectorTwo(block as Function2<Any?, Any?, Any?>))
}
