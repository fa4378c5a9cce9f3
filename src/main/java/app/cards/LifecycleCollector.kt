package app.cards

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

// Runs the collection of 'flow' inside the lifecycle-bound block of 'lifecycle'.
public final class LifecycleCollector(public val lifecycle: M_2, public val flow: Flow<Any?>,
        public val collector: suspend (Any?) -> Unit) {
    public suspend fun collect() {
        // Collection runs inside the block passed to the lifecycle helper, so it follows that
        // helper's lifetime rather than running unbounded.
        v0_2.l(this.lifecycle) {
            CardFlowCollector(flow, collector).collect()
        }
    }
}
