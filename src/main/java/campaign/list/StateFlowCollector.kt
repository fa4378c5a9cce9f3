package campaign.list

import kotlinx.coroutines.flow.Flow

/**
 * Hands each emitted value to the block in order.
 */
internal suspend fun Flow<Any?>.collectStateFlow(block: suspend (Any?) -> Unit) {
    return collect { block(it) }
}
