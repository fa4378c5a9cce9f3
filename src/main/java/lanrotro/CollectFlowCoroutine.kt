package lanrotro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Collects the flow, passing each value to the collector through ActionFlowCollector.
 */
class CollectFlowCoroutine(
    val flow: i_2<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.c(ActionFlowCollector(collector))
    }
}
