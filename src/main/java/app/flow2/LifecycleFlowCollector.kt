package app.flow2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * ライフサイクルに応じて[flow]を収集する。
 *
 * @param flow 収集対象の[Flow]
 * @param block 処理
 */
suspend fun <T> LifecycleOwner.LifecycleFlowCollector(flow: Flow<T>, block: suspend (T) -> Unit) {
    // Runs the collection inside the receiver's repeatOnLifecycle block so that block decides when collection of
    // flow starts and stops.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) { FlowConsumeTask(flow, block) }
}
