package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The surrounding coroutineScope keeps this function suspended until repeatOnLifecycle's collection ends.
 */
suspend fun <T> LifecycleOwner.lifecycleSinkCollect(
    flow: Flow<T>,
    block: suspend (T) -> Unit) {
    coroutineScope {
        this@lifecycleSinkCollect.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(EmptyMarker(block))
        }
    }
}
