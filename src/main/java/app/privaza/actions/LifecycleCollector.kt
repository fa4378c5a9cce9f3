package app.privaza.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

// Runs the collection job once the owner has reached the started state.
suspend fun LifecycleOwner.LifecycleCollector(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    // The block runs only while the owner is at least started and is suspended when it drops
    // below, so the collection pauses rather than restarts.
    whenStarted {
        CollectFlowJob(flow, block).invoke()
    }
}
