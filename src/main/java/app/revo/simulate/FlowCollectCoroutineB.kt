/*
 * Runs the suspend block on every emitted value until the flow completes, ignoring the scope it
 * receives.
 */
package app.revo.simulate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FlowCollectCoroutineB<T>(
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { block(it) }
    }
}
