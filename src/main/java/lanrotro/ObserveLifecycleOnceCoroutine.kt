package lanrotro

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/**
 * Owner-bound counterpart of CollectFlowOnceCoroutine: it runs collection through v0_2.l with the
 * owner.
 */
class ObserveLifecycleOnceCoroutine(
    val owner: M_2,
    val flow: i_2<*>,
    val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        v0_2.l(owner, CollectFlowOnceCoroutine(flow, collector))
    }
}
