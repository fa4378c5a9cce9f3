package app.flow2

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

/**
 * ライフサイクルに応じて[flow]を収集する。
 *
 * @param flow 監視対象の[Flow]
 * @param block 処理
 */
suspend fun <T> M_2.LifecycleFlowObserver(flow: Flow<T>, block: suspend (T) -> Unit) {
    // Wraps FlowPairTask in l so values are observed only while l runs its block.
    this.l { FlowPairTask(flow, block) }
}
