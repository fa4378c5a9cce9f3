package app.gift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import app.creditcard.MireRexExchangeState
import kotlinx.coroutines.flow.Flow

/**
 * Runs state collection through repeatOnLifecycle bound to the given lifecycle owner, so collection follows
 * that owner's lifecycle.
 */
internal class LifecycleStateCollector(
    private val lifecycle: LifecycleOwner,
    private val stateFlow: Flow<MireRexExchangeState>,
    private val collector: suspend (MireRexExchangeState) -> Unit,
) {

    suspend operator fun invoke() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ConfirmStateCollector(stateFlow, collector)()
        }
    }
}
