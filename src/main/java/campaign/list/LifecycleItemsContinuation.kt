package campaign.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the source under repeatOnLifecycle, calling block for each value.
 */
suspend fun LifecycleOwner.observeInsideLifecycle(
    source: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        source.collectWith(block)
    }
}
