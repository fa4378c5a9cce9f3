/*
 * Collects through ObserveSnapshotCoroutine only while the owner is at least STARTED. Each return
 * to STARTED begins a new collect, leaving STARTED cancels it, and the call suspends until the
 * lifecycle is destroyed.
 */
package app.revo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleStateCoroutine(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<*>,
    private val collector: suspend (Any?) -> Unit
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveSnapshotCoroutine(flow, collector).invoke(this)
        }
    }
}
