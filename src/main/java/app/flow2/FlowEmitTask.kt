/*
 * Wraps block, cast to an untyped two-argument function, in a SuspendHandlerCollector and collects
 * flow until it ends.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow

suspend fun <T> FlowEmitTask(
    flow: Flow<T>,
    block: suspend (T) -> Unit,
) {
    flow.collect(
        SuspendHandlerCollector(block as Function2<Any?, Any?, Any?>)
    )
}
