package availableamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow through a single AvailableAmountFlowCollector built once per instance, so
 * repeated starts reuse it.
 */
class LifecycleFlowCollector(
    private val host: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val onEach: suspend (Any?) -> Unit
) {
    private val collector = AvailableAmountFlowCollector(onEach as Function2<Any?, Any?, Any?>)
    suspend fun start() {
        host.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Runs each time the host reaches STARTED, and is cancelled when it stops.
            flow.collect(collector)
        }
    }
}
