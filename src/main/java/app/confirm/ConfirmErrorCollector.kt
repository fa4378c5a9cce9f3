/*
 * Collects the flow, running the suspending action for each element until the flow completes or
 * the caller is cancelled.
 */
package app.confirm

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectConfirmErrors(action: suspend (T) -> Unit) {
    collect { action(it) }
}
