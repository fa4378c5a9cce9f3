package app.cashing

import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow, passing each value to the callback.
 */
suspend fun <T> Flow<T>.singleFlowCoroutine(callback: suspend (T) -> Unit) {
    collect { callback(it) }
}
