/*
 * Suspends until the flow completes and hands each emitted value to an ActionFlowCollector built
 * around collector.
 */
package lanrotro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowCoroutine(
    val flow: Flow<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ActionFlowCollector(collector))
    }
}
