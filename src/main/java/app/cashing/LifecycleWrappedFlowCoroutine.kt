package app.cashing

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

suspend fun <T> i_2<T>.lifecycleWrappedFlowCoroutine(
    lifecycle: M_2,
    callback: suspend (T) -> Unit,
) {
    // Collection runs inside the lifecycle-bound block, so its lifetime follows the given
    // lifecycle.
    v0_2.l(lifecycle) {
        wrappedFlowCoroutine(callback)
    }
}
