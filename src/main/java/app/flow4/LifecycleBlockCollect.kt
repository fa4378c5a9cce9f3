package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the collecting job launched through repeatOnLifecycle completes or this scope is cancelled.
 */
suspend fun <T> LifecycleOwner.lifecycleBlockCollect(flow: Flow<T>, block: suspend (T) -> Unit) {
    coroutineScope {
        this@lifecycleBlockCollect.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ButtonListener(block))
        }
    }
}
