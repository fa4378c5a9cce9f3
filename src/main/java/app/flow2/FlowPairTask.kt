/*
 * Collects flow through a SuspendValueCollector wrapping block, and returns only once collection
 * finishes.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow

suspend fun <T> FlowPairTask(
    flow: Flow<T>,
    block: suspend (T) -> Unit,
): Unit = flow.collect(SuspendValueCollector(block as Function2<Any?, Any?, Any?>))
