/*
 * Collects a flow into onCollect through an EmitWrapper, suspending until collection ends.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> CoroutineScope.collectState(
    flow: Flow<T>,
    onCollect: suspend (T) -> Unit
) {
    val wrapper = EmitWrapper(onCollect as Function2<Any?, Any?, Any?>)
    flow.collect(wrapper)
}
