package app.privaza.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

// Collects the flow into the block once the owner has reached the started state.
suspend fun LifecycleOwner.LifecycleStateCollector(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    // Collection pauses while the owner is below started and resumes in the same collector, so
    // values are not replayed.
    whenStarted {
        FlowBlockCollector(flow, block)
    }
}
