package app.flow4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collect.
 */
class LifecycleFlowCoroutine(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collect
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The collect step is wrapped so that repeatOnLifecycle can run it against the given lifecycle owner.
        val flowCollectCoroutine = FlowCollectCoroutine(flow, collector)
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, flowCollectCoroutine)
    }
}
