/*
 * Collects only while owner is STARTED or later, restarting collection on each start and returning
 * once owner is destroyed.
 */
package app.oblalor

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectInLifecycle(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { action(it) }
    }
}
