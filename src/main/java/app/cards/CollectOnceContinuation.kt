package app.cards

import kotlinx.coroutines.flow.Flow

/**
 * Every emitted value is handed to block through a OnceCollector.
 */
internal suspend fun collectOnceContinuation(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    flow.collect(OnceCollector(block))
}
