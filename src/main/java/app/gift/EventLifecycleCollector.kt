/*
 * Limits confirm event collection to times when the owner is at least STARTED.
 */
package app.gift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import androidx.lifecycle.LifecycleOwner
import app.creditcard.MireRexExchangeUiState
import kotlinx.coroutines.flow.Flow

/**
 * Runs event collection through repeatOnLifecycle bound to the given lifecycle owner, mirroring
 * LifecycleStateCollector.
 */
internal class EventLifecycleCollector(
    private val lifecycle: LifecycleOwner,
    private val eventFlow: Flow<MireRexExchangeUiState>,
    private val collector: suspend (MireRexExchangeUiState) -> Unit,
) {

    suspend operator fun invoke() {
        // Stopping cancels collection and the next start resubscribes with a fresh
        // ConfirmEventCollector; invoke returns only after the owner is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ConfirmEventCollector(eventFlow, collector)()
        }
    }
}
