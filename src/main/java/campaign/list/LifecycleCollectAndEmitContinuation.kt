package campaign.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the source under repeatOnLifecycle, calling transform for each value.
 */
suspend fun LifecycleOwner.collectAndEmitInsideLifecycle(
    source: Flow<Any?>,
    transform: suspend (Any?) -> Unit
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        source.collectLatest(transform)
    }
}
