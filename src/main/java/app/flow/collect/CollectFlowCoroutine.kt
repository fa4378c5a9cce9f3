/*
 * A suspend function over a scope that collects the flow, handing each emitted value to the
 * collector through FlowCollectorWrapper.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowCoroutine(
    val flow: Flow<Any?>,
    val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(FlowCollectorWrapper(collector as Function2<Any?, Any?, Any?>))
    }
}
