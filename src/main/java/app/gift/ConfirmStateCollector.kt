/*
 * Collects the state flow into the suspend callback via a ReturningFlowCollector, suspending until
 * the flow ends or is cancelled.
 */
package app.gift

import app.creditcard.MireRexExchangeState
import kotlinx.coroutines.flow.Flow

internal class ConfirmStateCollector(
    private val stateFlow: Flow<MireRexExchangeState>,
    private val collector: suspend (MireRexExchangeState) -> Unit,
) {

    suspend operator fun invoke() {
        stateFlow.collect(ReturningFlowCollector(collector as Function2<Any?, Any?, Any?>))
    }
}
