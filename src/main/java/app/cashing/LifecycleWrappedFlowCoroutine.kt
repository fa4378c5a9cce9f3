/*
 * Runs the wrapped-flow collection only while the owner is STARTED, cancelling it on stop and
 * beginning afresh each restart.
 */
package app.cashing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.lifecycleWrappedFlowCoroutine(
    lifecycle: LifecycleOwner,
    callback: suspend (T) -> Unit,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        wrappedFlowCoroutine(callback)
    }
}
