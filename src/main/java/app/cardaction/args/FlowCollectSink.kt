package app.cardaction.args

import kotlinx.coroutines.flow.Flow

/**
 * Wraps onCollect in a DetectionCallback collector and suspends until the flow completes.
 */
suspend fun <T> Flow<T>.FlowCollectSink(onCollect: suspend (T) -> Unit) {
    collect(DetectionCallback(onCollect))
}
