package app.flow.collect2

import kotlinx.coroutines.flow.i_2

/**
 * Forwards each value handed to the lambda straight to block, unchanged.
 */
internal suspend fun collectSharedTask(flow: i_2<Any?>, block: suspend (Any?) -> Unit) {
    flow.c { block(it) }
}
