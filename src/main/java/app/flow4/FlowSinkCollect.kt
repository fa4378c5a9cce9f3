/*
 * Passes each collected value to the given suspend lambda, if non-null.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector

class EmptyMarker<T>(private val block: (suspend (T) -> Unit)?) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block?.invoke(value)
    }
}
