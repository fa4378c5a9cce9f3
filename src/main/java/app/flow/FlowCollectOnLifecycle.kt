package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the collect block against the given lifecycle through repeatOnLifecycle, so collection is tied to that
 * lifecycle rather than to the calling scope alone.
 */
internal class FlowCollectOnLifecycle<T>(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<T>,
    private val collectBlock: suspend (T) -> Unit
) {
    suspend fun CoroutineScope.collect() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collectBlock)
        }
    }
}
