/*
 * Collects the flow to completion, passing each value to the suspend block in order; the scope
 * argument is not used.
 */
package app.revo.simulate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FlowCollectCoroutine<T>(
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { block(it) }
    }
}
