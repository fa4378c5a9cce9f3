package loan.allselect.nav

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow inside the owner's lifecycle-bound block.
suspend fun <T> LifecycleOwner.collectWhenStarted(
    flow: Flow<T>,
    onEvents: suspend (T) -> Unit,
) {
    // The block runs under repeatOnLifecycle(STARTED) for this owner, so collection stops when that block ends rather
    // than when the flow completes.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { events ->
            onEvents(events)
        }
    }
}
