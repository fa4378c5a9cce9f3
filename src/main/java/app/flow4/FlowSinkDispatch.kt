/*
 * FlowCollector that hands every emitted value to a nullable suspend lambda, ignoring null.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector

class DisplayContent2<T>(private val block: (suspend (T) -> Unit)?) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block?.invoke(value)
    }
}
