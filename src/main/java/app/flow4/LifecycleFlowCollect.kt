package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.lifecycleFlowCollect(
    flow: Flow<T>,
    block: suspend (T) -> Unit) {
    // coroutineScope makes this call suspend until the collection started by repeatOnLifecycle has finished
    // or is cancelled.
    coroutineScope { this@lifecycleFlowCollect.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(block) } }
}
