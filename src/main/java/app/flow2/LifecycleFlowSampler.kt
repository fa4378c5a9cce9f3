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
suspend fun <T> M_2.LifecycleFlowSampler(
    flow: Flow<T>,
    handler: suspend (T) -> Unit,
) {
    // FlowEmitTask runs inside l, so collection here lasts only as long as l keeps it running.
    this.l { FlowEmitTask(flow, handler) }
}
