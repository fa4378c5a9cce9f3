/*
 * Same as collectFlow: hands each emitted value to action in order.
 */
package app.borrowing

import kotlinx.coroutines.flow.Flow

suspend fun <T> collectState(
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    flow.collect { action(it) }
}
