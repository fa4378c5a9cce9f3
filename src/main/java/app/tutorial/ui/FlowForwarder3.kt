/*
 * Builds a coroutine block that collects the flow, passing every value to action.
 */
package app.tutorial.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun <T> forwardFlow3(flow: Flow<T>, action: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    flow.collect { action(it) }
}
