/*
 * Suspends until the flow completes and collects it into an ActionFlowEmitter built around
 * collector.
 */
package lanrotro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowOnceCoroutine(
    val flow: Flow<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ActionFlowEmitter(collector))
    }
}
