package app.cardaction.args

import kotlinx.coroutines.flow.Flow

/**
 * Wraps onCollect in a BaseScreenFragment collector and suspends until the flow completes.
 */
suspend fun <T> Flow<T>.FlowCollectForwarder(onCollect: suspend (T) -> Unit) {
    collect(BaseScreenFragment(onCollect))
}
