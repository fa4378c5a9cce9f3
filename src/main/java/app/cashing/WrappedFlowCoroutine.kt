package app.cashing

import kotlinx.coroutines.flow.i_2

/**
 * Collects this flow, passing each value to the callback through TransformCollector.
 */
suspend fun <T> i_2<T>.wrappedFlowCoroutine(callback: suspend (T) -> Unit) {
    c(TransformCollector(callback))
}
