/*
 * Forwards each emitted value to an optional suspend lambda; null drops values.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector

class ButtonListener<T>(private val block: (suspend (T) -> Unit)?) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        block?.invoke(value)
    }
}
