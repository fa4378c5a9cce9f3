package app.cashing

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

suspend fun <T> i_2<T>.lifecycleActionCoroutine(
    lifecycle: M_2,
    action: suspend (T) -> Unit,
) {
    // Collection runs inside the lifecycle-bound block, so it is tied to that lifecycle.
    v0_2.l(lifecycle) {
        actionForwardCoroutine(action)
    }
}
