package app.loan.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Hands the flow and its collector to the owner's lifecycle-bound block.
internal suspend fun LifecycleOwner.collectFlowWhileStarted(
    flow: Flow<Any?>,
    collector: suspend (Any?) -> Unit
) {
    // The flow and collector go to the lifecycle-bound block unchanged; this function does no
    // collecting of its own.
    repeatOnLifecycle(Lifecycle.State.STARTED) { CollectStateSuspend(flow, collector).run() }
}
