/*
 * Runs collectFlow each time the owner reaches STARTED. Collection is cancelled when the owner
 * drops below STARTED and restarts when it returns.
 */
package app.info.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun lifecycleCollect(
    lifecycle: LifecycleOwner,
    flow: Flow<Any>,
    callback: suspend (Any) -> Unit
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlow(flow, callback)
    }
}
