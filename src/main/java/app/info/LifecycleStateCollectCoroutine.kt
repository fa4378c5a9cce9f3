/*
 * Passes each value emitted by a flow to an action for as long as the owner stays at or above
 * STARTED.
 */
package app.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** ライフサイクルが STARTED の間、flow を収集して action に渡す */
class LifecycleStateCollectCoroutine<T>(
    private val owner: LifecycleOwner,
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each return to STARTED starts a fresh collect after the previous one was cancelled, and
        // invoke only returns once the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value -> action(value) }
        }
    }
}
