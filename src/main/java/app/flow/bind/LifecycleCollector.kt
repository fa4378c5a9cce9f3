/*
 * Collects a flow of states only while the owner is at least STARTED; invoke suspends until the
 * owner is destroyed.
 */
package app.flow.bind

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val source: Flow<Any?>,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    /**
     * The state collection runs inside repeatOnLifecycle bound to lifecycleOwner.
     */
    suspend operator fun invoke() = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new StateCollector runs on each entry to STARTED and is cancelled when the lifecycle
        // drops below it.
        StateCollector(source, block).invoke()
    }
}
