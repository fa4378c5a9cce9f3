package app.flow.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collection is handed to repeatOnLifecycle with the owner, so it is tied to that owner's lifecycle.
 */
class LifecycleCollectCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<Any?>,
    val collector: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            CollectFlowCoroutine(
                flow = flow,
                collector = collector
            )
        )
    }
}
