package app.cardaction.args

import kotlinx.coroutines.flow.Flow

/**
 * Passes each value to onCollect and suspends until the flow completes.
 */
suspend fun <T> Flow<T>.FlowCollectForwarder(onCollect: suspend (T) -> Unit) {
    collect { onCollect(it) }
}
