package app.info.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the lifecycle-bound block in v0_2.l finishes; every emission runs action in
 * order, one at a time.
 */
suspend fun <T> collectFlow(
    lifecycle: Lifecycle,
    flow: Flow<T>,
    action: suspend (T) -> Unit
) {
    // Collects the flow inside the lifecycle-bound block
    v0_2.l(lifecycle) {
        flow.collect { action(it) }
    }
}
