package app.cashing

import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow, passing each value to the action.
 */
suspend fun <T> Flow<T>.actionForwardCoroutine(action: suspend (T) -> Unit) {
    collect { action(it) }
}
