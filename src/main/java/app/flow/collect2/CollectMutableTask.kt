/*
 * Suspends to collect the flow, and block runs on every emitted value in turn.
 */
package app.flow.collect2

import kotlinx.coroutines.flow.Flow


internal suspend fun collectMutableTask(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    flow.collect { block(it) }
}
