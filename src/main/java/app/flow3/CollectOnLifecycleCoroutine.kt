/*
 * Wraps the collection of a flow as a suspend function of a CoroutineScope, tied to a lifecycle's
 * STARTED state.
 */
package app.flow3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into [block] on the lifecycle of [lifecycleOwner].
 */
class CollectOnLifecycleCoroutine<T>(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<T>,
    val block: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the lifecycle is destroyed. Collection starts on each move to STARTED and is
     * cancelled when the owner falls below it, so a cold flow is collected again after every
     * restart.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(block)
        }
    }
}
