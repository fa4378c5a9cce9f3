package app.cards

import kotlinx.coroutines.flow.Flow

internal suspend fun repeatOnLifecycleCollect(
    lifecycleOwner: androidx.lifecycle.M_2,
    flow: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    // Collection happens through collectFlowContinuation, so values go through DismissCollector.
    androidx.lifecycle.v0_2.l(lifecycleOwner) {
        collectFlowContinuation(flow, block)
    }
}
