/*
 * Collects a UI state flow only while the lifecycle owner is at least STARTED. Each time the owner
 * reaches STARTED a new UiStateCollector runs, it is cancelled when the owner drops below, and the
 * call suspends until the owner is destroyed.
 */
package account.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
) {

    suspend operator fun invoke() {
        // ライフサイクルに合わせてUIの状態を収集
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 状態を収集
            UiStateCollector(flow, action).invoke()
        }
    }
}
