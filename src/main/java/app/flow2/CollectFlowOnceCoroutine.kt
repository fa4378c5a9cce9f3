/*
 * Collects every value of the flow and suspends on the action for each one.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectFlowOnce(action: suspend (value: T) -> Unit) {
    collect { action(it) }
}
