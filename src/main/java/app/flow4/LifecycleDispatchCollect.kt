/*
 * Collects the flow through a DisplayContent2 wrapper around the lambda, restarting collection
 * each time the owner reaches STARTED and cancelling it when the owner drops below STARTED.
 */
package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.lifecycleDispatchCollect(
    flow: Flow<T>,
    block: suspend (T) -> Unit) {
    coroutineScope {
        this@lifecycleDispatchCollect.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(DisplayContent2(block))
        }
    }
}
