package app.flow2

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

/**
 * ライフサイクルに応じて[flow]を収集する。
 *
 * @param flow 収集対象の[Flow]
 * @param block 処理
 */
suspend fun <T> M_2.LifecycleFlowCollector(flow: Flow<T>, block: suspend (T) -> Unit) {
    // Runs the collection inside the receiver's l block so that block decides when collection of
    // flow starts and stops.
    this.l { FlowConsumeTask(flow, block) }
}
