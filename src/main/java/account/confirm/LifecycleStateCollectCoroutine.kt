/*
 * Uses the same lifecycle gating as LifecycleCollectCoroutine but collects through
 * StateFlowCollectCoroutine, so each value reaches the action by way of a SuspendResultCollector.
 */
package account.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollectCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.whenStarted(StateFlowCollectCoroutine(flow, action))
    }
}
