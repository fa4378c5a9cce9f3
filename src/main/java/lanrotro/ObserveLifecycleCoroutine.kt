package lanrotro

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Starts flow collection through repeatOnLifecycle(STARTED) bound to the owner, so collecting follows that owner.
 */
class ObserveLifecycleCoroutine(
    val owner: LifecycleOwner,
    val flow: Flow<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectFlowCoroutine(flow, collector))
    }
}
