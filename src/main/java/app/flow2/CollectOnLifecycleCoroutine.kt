/*
 * Collects inside whenStarted, so collection begins only once the lifecycle is at least STARTED.
 */
package app.flow2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<T>.collectFlow(lifecycle: Lifecycle, noinline action: suspend (T) -> Unit) {
    lifecycle.whenStarted {
        this@collectFlow.collectLatest(action)
    }
}
