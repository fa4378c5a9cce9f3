/*
 * Runs action on each flow value while the owner is STARTED; every restart collects anew, and the
 * call suspends until destruction.
 */
package app.revo.allselect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { action(it) }
    }
}
