/*
 * Suspends until the flow completes, calling the handler on each value in order.
 */
package flow.collectors

import kotlinx.coroutines.flow.Flow

suspend fun <T> flowCollectCoroutine(flow: Flow<T>, handler: suspend (T) -> Unit) {
    flow.collect { output ->
        handler(output)
    }
}
