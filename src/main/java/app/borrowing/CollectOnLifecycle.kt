/*
 * Collects the flow inside whenStarted, so collection pauses while the owner is below STARTED.
 */
package app.borrowing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectOnLifecycle(
    lifecycle: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    lifecycle.whenStarted {
        collectFlow(flow, action)
    }
}
