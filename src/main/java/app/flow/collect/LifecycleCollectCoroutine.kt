package app.flow.collect

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collection is handed to v0_2.l with the owner, so it is tied to that owner's lifecycle.
 */
class LifecycleCollectCoroutine(
    val lifecycleOwner: M_2,
    val flow: Flow<Any?>,
    val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        v0_2.l(
            lifecycleOwner,
            CollectFlowCoroutine(
                flow = flow,
                collector = collector
            )
        )
    }
}
