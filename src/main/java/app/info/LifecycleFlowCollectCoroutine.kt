/*
 * Feeds each value of a flow to an action, but only while the owner is at least STARTED.
 */
package app.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** ライフサイクルが STARTED の間、flow を収集して action に渡す */
class LifecycleFlowCollectCoroutine<T>(
    private val owner: LifecycleOwner,
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled below STARTED and restarted with a new collect on return, and
        // this call suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value -> action(value) }
        }
    }
}
