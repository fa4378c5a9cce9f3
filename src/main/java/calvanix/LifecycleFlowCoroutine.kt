package calvanix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow
import zalsalio.ZalsaLioViewState

class LifecycleFlowCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<ZalsaLioViewState>,
    private val collect: suspend (ZalsaLioViewState) -> Unit
) {
    suspend operator fun invoke() {
        // Collection happens inside the owner's l block, so it is bound to that lifecycle.
        lifecycleOwner.l {
            LifecycleCollectCoroutine(stateFlow, collect)()
        }
    }
}
