/*
 * Forwards each value of a flow to the suspending action, but only during the periods when the
 * lifecycle owner is at least STARTED.
 */
package app.minelor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycleCoroutine<T>(
    private val owner: LifecycleOwner,
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the owner drops below STARTED and restarts fresh on return; invoke
        // does not finish before the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}
