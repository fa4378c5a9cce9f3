package app.home.flow

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

internal class StateFlowLifecycleCollectorA<T>(
    private val lifecycleOwner: M_2,
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit,
) {

    /**
     * Each collection runs inside l, bound to lifecycleOwner, and uses ViewStateCollectorA to
     * forward values to block.
     */
    suspend operator fun invoke() {
        // Collects the flow inside the lifecycle-bound block
        l(lifecycleOwner) { ViewStateCollectorA(flow, block)() }
    }

}
