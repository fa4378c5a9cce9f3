/*
 * Collects an event flow only while the lifecycle owner is at least STARTED. repeatOnLifecycle
 * starts a fresh EventCollector each time the owner reaches STARTED, cancels it when the owner
 * drops below, and suspends until the owner is destroyed.
 */
package account.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
) {

    suspend operator fun invoke() {
        // ライフサイクルに合わせてイベントを収集
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // イベントを収集
            EventCollector(flow, action).invoke()
        }
    }
}
