package app.flow2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * ライフサイクルに応じて[flow]を収集する。
 *
 * @param flow 監視対象の[Flow]
 * @param block 処理
 */
suspend fun <T> LifecycleOwner.LifecycleFlowObserver(flow: Flow<T>, block: suspend (T) -> Unit) {
    // Wraps FlowPairTask in repeatOnLifecycle so values are observed only while the owner is started.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) { FlowPairTask(flow, block) }
}
