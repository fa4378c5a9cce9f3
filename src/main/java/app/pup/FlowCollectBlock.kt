package app.pup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Collects flow in the caller's coroutine and runs block for each emitted value.
 */
suspend fun FlowCollectBlock(
    flow: i_2,
    block: suspend CoroutineScope.() -> Unit,
) {
    flow.c(ActionFlowCollectorTwo(block))
}
