/*
 * Collects a flow only while the host is at least STARTED, restarting collection each time it
 * returns there.
 */
package availableamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector(
    private val host: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val onEach: suspend (Any?) -> Unit
) {
    suspend fun start() {
        host.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each restart wraps onEach in a new AvailableAmountFlowCollectorAlt.
            flow.collect(AvailableAmountFlowCollectorAlt(onEach as Function2<Any?, Any?, Any?>))
        }
    }
}
