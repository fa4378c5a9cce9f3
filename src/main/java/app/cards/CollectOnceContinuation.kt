package app.cards

import kotlinx.coroutines.flow.Flow

/**
 * Every emitted value is handed to block.
 */
internal suspend fun collectOnceContinuation(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    flow.collect { block(it) }
}
