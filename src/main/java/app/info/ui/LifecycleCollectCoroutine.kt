package app.info.ui

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

suspend fun lifecycleCollect(
    lifecycle: M_2,
    flow: Flow<Any>,
    callback: suspend (Any) -> Unit
) {
    // Collection runs inside l with the given lifecycle, which wraps collectFlow.
    l(lifecycle) {
        collectFlow(flow, callback)
    }
}
