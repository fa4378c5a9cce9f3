package campaign.list

import kotlinx.coroutines.flow.Flow

/**
 * Wraps the block in a collector so each emitted value is handed to it in order.
 */
internal suspend fun Flow<Any?>.collectStateFlow(block: suspend (Any?) -> Unit) {
    return collect(FlowBlockCollector(block))
}
