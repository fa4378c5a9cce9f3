package app.flow.collect

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Same shape as LifecycleCollectCoroutine, differing only in the inner collector wrapper.
 */
class LifecycleFlowCoroutine(
    val lifecycleOwner: M_2,
    val flow: Flow<Any?>,
    val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        v0_2.l(
            lifecycleOwner,
            FlowCollectorCoroutine(
                flow = flow,
                delegate = collector
            )
        )
    }
}
