/*
 * Collects the event flow into the suspend callback via a SuspendingFlowCollector, suspending
 * until the flow ends or is cancelled.
 */
package app.gift

import app.creditcard.MireRexExchangeUiState
import kotlinx.coroutines.flow.Flow

internal class ConfirmEventCollector(
    private val eventFlow: Flow<MireRexExchangeUiState>,
    private val collector: suspend (MireRexExchangeUiState) -> Unit,
) {

    suspend operator fun invoke() {
        eventFlow.collect(SuspendingFlowCollector(collector as Function2<Any?, Any?, Any?>))
    }
}
