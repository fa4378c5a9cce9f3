package campaign.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow inside the lifecycle-bound block of this owner.
internal suspend fun LifecycleOwner.collectWithLifecycle(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    // Collection only runs inside the lifecycle-bound block, so it stops and restarts with the
    // owner.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectStateFlow(block)
    }
}
