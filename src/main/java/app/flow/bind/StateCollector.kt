/*
 * Collects the flow through a RetryCollector built from the suspend block, which is cast to a
 * two-argument function type.
 */
package app.flow.bind

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StateCollector(
    private val flow: Flow<Any?>,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke() {
        flow.collect(RetryCollector(block as Function2<Any?, Any?, Any?>))
    }
}
