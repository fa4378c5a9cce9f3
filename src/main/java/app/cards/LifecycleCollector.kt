package app.cards

import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

// Runs the collection of 'flow' inside the lifecycle-bound block of 'lifecycle'.
public final class LifecycleCollector(public val lifecycle: LifecycleOwner, public val flow: Flow<Any?>,
        public val collector: suspend (Any?) -> Unit) {
    public suspend fun collect() {
        // Collection runs inside the block passed to the lifecycle helper, so it follows that
        // helper's lifetime rather than running unbounded.
        this.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
            CardFlowCollector(flow, collector).collect()
        }
    }
}
