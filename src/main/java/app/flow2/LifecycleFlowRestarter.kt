package app.flow2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * ライフサイクルに応じて[flow]を収集する。
 *
 * @param flow 収集対象の[Flow]
 * @param handler ハンドラ
 */
suspend fun <T> LifecycleOwner.LifecycleFlowRestarter(
    flow: Flow<T>,
    handler: suspend (T) -> Unit,
) {
    // The collection is handed to repeatOnLifecycle, so its restarts and cancellation follow the receiver rather
    // than this caller.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) { FlowCollectTask(flow, handler) }
}
