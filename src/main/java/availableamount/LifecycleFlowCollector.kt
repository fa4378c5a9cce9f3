package availableamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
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
        v0_2.l(
            host
        ) {
            // Runs inside the lifecycle-bound block supplied by v0_2.l for the host.
            flow.collect(collector)
        }
    }
}
