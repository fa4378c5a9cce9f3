package app.cards

import kotlinx.coroutines.flow.Flow

internal suspend fun lifecycleCollectLauncher(
    lifecycleOwner: androidx.lifecycle.M_2,
    flow: Flow<Any?>,
    block: suspend (Any?) -> Unit
) {
    // Same as repeatOnLifecycleCollect, but values go through OnceCollector.
    androidx.lifecycle.v0_2.l(lifecycleOwner) {
        collectOnceContinuation(flow, block)
    }
}
