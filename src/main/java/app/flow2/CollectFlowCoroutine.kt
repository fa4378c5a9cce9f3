/*
 * Collects the flow through an explicit collector that waits for the action on each value before
 * taking the next.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> Flow<T>.collectLatest(crossinline action: suspend (T) -> Unit) {
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            action.invoke(value)
        }
    })
}
