package campaign.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the source under repeatOnLifecycle, calling onEach for each value.
 */
suspend fun LifecycleOwner.collectAllInsideLifecycle(
    source: Flow<Any?>,
    onEach: suspend (Any?) -> Unit
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        source.collectAll(onEach)
    }
}
