/*
 * Collects the flow only while the owner is at least STARTED. Falling below STARTED cancels
 * collection, and the next start resubscribes from scratch.
 */
package app.brironix.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleEventCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<Any>,
    val block: suspend (Any) -> Unit
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectEventFlowCoroutine(flow, block).run()
        }
    }
}
