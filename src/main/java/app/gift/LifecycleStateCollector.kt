package app.gift

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import app.creditcard.MireRexExchangeState
import kotlinx.coroutines.flow.Flow

/**
 * Runs state collection through v0_2.l bound to the given lifecycle owner, so collection follows
 * that owner's lifecycle.
 */
internal class LifecycleStateCollector(
    private val lifecycle: LifecycleOwner,
    private val stateFlow: Flow<MireRexExchangeState>,
    private val collector: suspend (MireRexExchangeState) -> Unit,
) {

    suspend operator fun invoke() {
        v0_2.l(lifecycle) {
            ConfirmStateCollector(stateFlow, collector)()
        }
    }
}
