/*
 * Collection runs while the owner is STARTED or above, is cancelled below that state, and restarts
 * on return. It returns once the owner is destroyed.
 */
package app.galvarex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.lifecycleFlowCoroutine(stateFlow: Flow<T>, action: suspend (value: T) -> Unit) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        stateFlow.flowCollectCoroutine(action)
    }
}
