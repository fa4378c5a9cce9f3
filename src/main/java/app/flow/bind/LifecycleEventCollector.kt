/*
 * Collects a flow of events only while the owner is at least STARTED; invoke suspends until the
 * owner is destroyed.
 */
package app.flow.bind

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val source: Flow<Any?>,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    /**
     * The event collection runs inside repeatOnLifecycle bound to lifecycleOwner.
     */
    suspend operator fun invoke() = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new EventCollector runs on each entry to STARTED, so events emitted while stopped are
        // not collected here.
        EventCollector(source, block).invoke()
    }
}
