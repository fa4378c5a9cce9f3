/*
 * Runs the state collector only while the owner is STARTED or later. Stopping cancels it,
 * restarting resubscribes, and run suspends until the owner is destroyed.
 */
package app.brironix.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleStateCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<Any>,
    val block: suspend (Any) -> Unit
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectStateFlowCoroutine(flow, block).run()
        }
    }
}
