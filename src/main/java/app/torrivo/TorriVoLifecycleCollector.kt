/*
 * Runs event collection only while the lifecycle owner is at least STARTED. Dispatch pauses below
 * STARTED, and the block is cancelled once the owner is destroyed.
 */
package app.torrivo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

class TorriVoLifecycleCollector<T : Any>(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) {
    suspend fun collect() {
        lifecycleOwner.whenStarted {
            TorriVoEventCollector(flow, collector).collect()
        }
    }
}
