/*
 * Suspends while collecting the flow, handing each emitted value to action in order, without using
 * the scope argument.
 */
package app.login3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectorJob<T>(val flow: Flow<T>, val action: suspend (T) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { action(it) }
    }
}
