/*
 * Collects the flow only while the owner is at least STARTED, handing each value to the action.
 */
package app.core.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class PassCodeResettingLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<String>,
    private val action: suspend (String) -> Unit
) {
    suspend fun collect() {
        // Each time the owner reaches STARTED, a new block starts; it is cancelled when the owner
        // drops below STARTED, and collect() returns once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val flowCollector = PassCodeResettingFlowCollector(flow, action)
            flowCollector.collect()
        }
    }
}
