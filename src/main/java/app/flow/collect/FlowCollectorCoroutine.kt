/*
 * A suspend function over a scope that collects the flow, handing each emitted value to the
 * delegate through FlowCollectorDelegate.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectorCoroutine(
    val flow: Flow<Any?>,
    val delegate: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(FlowCollectorDelegate(delegate as Function2<Any?, Any?, Any?>))
    }
}
