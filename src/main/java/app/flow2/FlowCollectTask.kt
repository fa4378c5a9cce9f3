/*
 * Collects flow, passing each value to block through a SuspendFunctionCollector, and suspends
 * until collection ends.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow

suspend fun <T> FlowCollectTask(
    flow: Flow<T>,
    block: suspend (T) -> Unit,
): Unit = flow.collect(SuspendFunctionCollector(block as Function2<Any?, Any?, Any?>))
