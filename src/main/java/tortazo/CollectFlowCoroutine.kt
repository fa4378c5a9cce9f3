/*
 * Suspends until the flow completes, passing each emitted value to simulate in emission order.
 */
package tortazo

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> collectFlow(flow: Flow<T>, simulate: suspend (T)->Unit) {
    flow.collect { simulate(it) }
}
