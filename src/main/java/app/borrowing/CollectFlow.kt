/*
 * Passes each emitted value to action, in order, until the flow completes.
 */
package app.borrowing

import kotlinx.coroutines.flow.Flow

suspend fun <T> collectFlow(
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    flow.collect { action(it) }
}
