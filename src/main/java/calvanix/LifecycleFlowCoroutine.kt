package calvanix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import zalsalio.ZalsaLioViewState

internal class LifecycleFlowCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<ZalsaLioViewState>,
    private val collect: suspend (ZalsaLioViewState) -> Unit
) {
    suspend operator fun invoke() {
        // Collection happens while the owner is at least started, so it is bound to that lifecycle.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleCollectCoroutine(stateFlow, collect)()
        }
    }
}
