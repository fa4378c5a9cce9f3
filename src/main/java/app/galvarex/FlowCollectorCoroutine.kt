/*
 * Works the same as flowCollectCoroutine: each action is awaited before the next value.
 */
package app.galvarex

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.flowCollectorCoroutine(action: suspend (value: T) -> Unit) {
    collect { action(it) }
}
