/*
 * Collects the flow only while the owner's lifecycle is at least STARTED; repeatOnLifecycle starts
 * a fresh collection on each start and cancels it below STARTED.
 */
package app.revo.simulate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollectCoroutineB<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only once the owner's lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollectCoroutineB(flow, collector))
    }
}
