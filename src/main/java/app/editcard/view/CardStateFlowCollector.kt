/*
 * Adapts a flow and a per-item action into a suspend block that collects the flow and ignores its
 * scope argument.
 */
package app.editcard.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CardStateFlowCollector<T>(
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { action(it) }
    }
}
