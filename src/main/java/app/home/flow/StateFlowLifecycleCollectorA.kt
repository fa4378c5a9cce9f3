/*
 * Runs ViewStateCollectorB whenever the owner reaches STARTED, cancels it when the owner drops
 * below that state and starts a fresh collect on return. invoke suspends until the owner is
 * destroyed.
 */
package app.home.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class StateFlowLifecycleCollectorA<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit,
) {

    suspend operator fun invoke() {
        // Collects the flow inside the lifecycle-bound block
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ViewStateCollectorB(flow, block)() }
    }

}
