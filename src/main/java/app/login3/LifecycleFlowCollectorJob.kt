/*
 * Collects a flow only while the lifecycle is at least STARTED: repeatOnLifecycle starts a
 * FlowCollectorJob each time that state is reached and cancels it when the lifecycle drops below
 * it.
 */
package app.login3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollectorJob<T>(
    val lifecycle: Lifecycle, val flow: Flow<T>, val action: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollectorJob(flow, action))
    }
}
