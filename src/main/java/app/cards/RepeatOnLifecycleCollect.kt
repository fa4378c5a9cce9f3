/*
 * Collects the flow through collectFlowContinuation whenever the owner is STARTED, cancelling
 * below STARTED and suspending until the owner is destroyed.
 */
package app.cards

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun repeatOnLifecycleCollect(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    flow: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    lifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
        collectFlowContinuation(flow, block)
    }
}
