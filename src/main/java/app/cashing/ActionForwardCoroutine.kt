package app.cashing

import kotlinx.coroutines.flow.i_2

/**
 * Collects this flow, passing each value to the action through ActionCollector.
 */
suspend fun <T> i_2<T>.actionForwardCoroutine(action: suspend (T) -> Unit) {
    c(ActionCollector(action))
}
