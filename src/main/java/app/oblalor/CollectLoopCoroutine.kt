/*
 * Suspends until the flow completes, running action on each value in order.
 */
package app.oblalor

import kotlinx.coroutines.flow.Flow

suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collect { action(it) }
}
