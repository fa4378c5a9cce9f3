/*
 * Collects the flow into block each time the owner reaches STARTED, cancels when it drops below,
 * and suspends until destroyed.
 */
package app.cards

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun lifecycleCollectLauncher(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    flow: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    lifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
        collectOnceContinuation(flow, block)
    }
}
