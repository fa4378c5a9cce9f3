package availableamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

/**
 * Like LifecycleFlowCollector, but builds a fresh AvailableAmountFlowCollectorAlt each time the
 * block runs.
 */
class LifecycleStateCollector(
    private val host: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val onEach: suspend (Any?) -> Unit
) {
    suspend fun start() {
        v0_2.l(
            host
        ) {
            flow.collect(AvailableAmountFlowCollectorAlt(onEach as Function2<Any?, Any?, Any?>))
        }
    }
}
