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
suspend fun <T> LifecycleOwner.LifecycleFlowSampler(
    flow: Flow<T>,
    handler: suspend (T) -> Unit,
) {
    // FlowEmitTask runs inside repeatOnLifecycle, so collection here lasts only while the owner is started.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) { FlowEmitTask(flow, handler) }
}
