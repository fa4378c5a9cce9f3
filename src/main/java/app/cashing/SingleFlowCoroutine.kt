package app.cashing

import kotlinx.coroutines.flow.i_2

/**
 * Collects this flow, passing each value to the callback through LambdaCollector.
 */
suspend fun <T> i_2<T>.singleFlowCoroutine(callback: suspend (T) -> Unit) {
    c(LambdaCollector(callback))
}
