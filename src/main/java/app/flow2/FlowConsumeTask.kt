package app.flow2

import kotlinx.coroutines.flow.Flow

/**
 * Collects flow until it completes, handing each value to block in turn.
 */
suspend fun <T> FlowConsumeTask(
    flow: Flow<T>,
    block: suspend (T) -> Unit,
): Unit = flow.collect(SuspendLambdaCollector(block as Function2<Any?, Any?, Any?>))
