/*
 * Collects the flow into the action only while the owner is at least STARTED, cancelling on stop
 * and starting again on each restart.
 */
package app.cashing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.lifecycleActionCoroutine(
    lifecycle: LifecycleOwner,
    action: suspend (T) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        actionForwardCoroutine(action)
    }
}
