package campaign.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Wraps collection of the target flow in repeatOnLifecycle so it runs under this receiver.
 */
suspend fun LifecycleOwner.collectInsideLifecycle(
    target: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        target.collect { value -> block(value) }
    }
}
