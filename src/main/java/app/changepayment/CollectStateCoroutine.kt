/*
 * Collects the flow, running the suspending action on each value in order.
 */
package app.changepayment

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectState(action: suspend (T) -> Unit) {
    collect { action(it) }
}
