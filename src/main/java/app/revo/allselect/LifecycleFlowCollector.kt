/*
 * Collects a flow only while the owner is at least STARTED, cancelling on stop, recollecting from
 * scratch on restart, and returning only once destroyed.
 */
package app.revo.allselect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectFlowOnLifecycle(lifecycleOwner: LifecycleOwner,
                                       flow: Flow<T>,
                                       collectAction: suspend (T) -> Unit) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { collectAction(it) } }
}
