/*
 * Collects an event flow only while the owner's lifecycle is at least STARTED, and restarts
 * collection each time it gets back there.
 */
package calvanix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleEventFlowCoroutine<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val eventFlow: Flow<T>,
    private val collect: suspend (T) -> Unit
) {
    suspend operator fun invoke() {
        // invoke itself suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleEventCollectCoroutine(eventFlow, collect)()
        }
    }
}
