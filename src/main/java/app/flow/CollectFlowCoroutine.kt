/*
 * Collects a flow, handing each value to onCollect through a SuspendingEmitWrapper.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> CoroutineScope.collectFlow(flow: Flow<T>, onCollect: suspend (T) -> Unit) {
    flow.collect(SuspendingEmitWrapper(onCollect as Function2<Any?, Any?, Any?>))
}
