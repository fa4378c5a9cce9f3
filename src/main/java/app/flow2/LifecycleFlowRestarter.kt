package app.flow2

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

/**
 * ライフサイクルに応じて[flow]を収集する。
 *
 * @param flow 収集対象の[Flow]
 * @param handler ハンドラ
 */
suspend fun <T> M_2.LifecycleFlowRestarter(
    flow: Flow<T>,
    handler: suspend (T) -> Unit,
) {
    // The collection is handed to l, so its restarts and cancellation follow the receiver rather
    // than this caller.
    this.l { FlowCollectTask(flow, handler) }
}
