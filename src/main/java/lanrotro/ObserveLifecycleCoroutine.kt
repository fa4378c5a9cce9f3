package lanrotro

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Starts flow collection through v0_2.l bound to the owner, so collecting follows that owner.
 */
class ObserveLifecycleCoroutine(
    val owner: M_2,
    val flow: i_2<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        v0_2.l(owner, CollectFlowCoroutine(flow, collector))
    }
}
