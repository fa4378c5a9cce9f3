/*
 * Collects every value in order and suspends until the flow completes.
 */
package app.galvarex

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.flowCollectCoroutine(action: suspend (value: T) -> Unit) {
    collect { action(it) }
}
