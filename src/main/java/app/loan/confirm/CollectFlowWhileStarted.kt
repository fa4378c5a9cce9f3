package app.loan.confirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.l
import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

// Hands the flow and its collector to the owner's lifecycle-bound block.
internal suspend fun LifecycleOwner.collectFlowWhileStarted(
    flow: Flow<Any?>,
    collector: TwoArgFunction<Any?, Any?, Any?>
) {
    // The flow and collector go to the lifecycle-bound block unchanged; this function does no
    // collecting of its own.
    l(CollectStateSuspend(flow, collector))
}
