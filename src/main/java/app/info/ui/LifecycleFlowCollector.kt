package app.info.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the lifecycle-bound block in repeatOnLifecycle finishes; every emission runs action in
 * order, one at a time.
 */
suspend fun <T> collectFlow(
    lifecycle: Lifecycle,
    flow: Flow<T>,
    action: suspend (T) -> Unit
) {
    // Collects the flow inside the lifecycle-bound block
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { action(it) }
    }
}
