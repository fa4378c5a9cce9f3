package app.gift

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import app.creditcard.MireRexExchangeUiState
import kotlinx.coroutines.flow.Flow

/**
 * Runs event collection through v0_2.l bound to the given lifecycle owner, mirroring
 * LifecycleStateCollector.
 */
internal class EventLifecycleCollector(
    private val lifecycle: LifecycleOwner,
    private val eventFlow: Flow<MireRexExchangeUiState>,
    private val collector: suspend (MireRexExchangeUiState) -> Unit,
) {

    suspend operator fun invoke() {
        v0_2.l(lifecycle) {
            ConfirmEventCollector(eventFlow, collector)()
        }
    }
}
