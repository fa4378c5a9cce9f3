/*
 * Suspends while the owner's lifecycle is at least STARTED, starts a fresh
 * CollectFlowOnceCoroutine each time the owner reaches STARTED, and cancels it when the owner
 * drops below STARTED.
 */
package lanrotro

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Owner-bound counterpart of CollectFlowOnceCoroutine: it runs collection through repeatOnLifecycle(STARTED) with the
 * owner.
 */
class ObserveLifecycleOnceCoroutine(
    val owner: LifecycleOwner,
    val flow: Flow<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle returns only after the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectFlowOnceCoroutine(flow, collector))
    }
}
