/*
 * Runs ObserveEventsCoroutine only while the owner is at least STARTED. repeatOnLifecycle cancels
 * the collection on stop, starts a fresh collect on each start, and returns once the lifecycle is
 * destroyed.
 */
package app.revo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleEventsCoroutine(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<*>,
    private val collector: suspend (Any?) -> Unit
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveEventsCoroutine(flow, collector).invoke(this)
        }
    }
}
