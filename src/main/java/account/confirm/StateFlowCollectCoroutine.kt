/*
 * Collects the flow through a SuspendResultCollector, handing it the suspending action cast to a
 * two-argument function type.
 */
package account.confirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StateFlowCollectCoroutine(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(SuspendResultCollector(action as Function2<Any?, Any?, Any?>))
    }
}
