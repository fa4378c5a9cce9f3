/*
 * Sets invoice price visibility for a measure ID; success launches follow-up work in the view
 * model's scope, failure is only logged.
 */
package app.vallerel

import app.error2.getOrThrow
import androidx.lifecycle.viewModelScope
import app.card.CardVisibilityParams
import app.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchTopInfoLambda(
    private val viewModel: HomeViewModel,
    private val measureId: String,
    private val verified: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.runCatching {
            // Only the flow's first emission counts; getOrThrow turns an error result into an
            // exception that onFailure receives.
            CardVisibilityParams(measureId, verified)
                .let { setInvoicePriceVisibilityUseCase(it) }
                .first()
                .let { it.getOrThrow<Any?>() }
        }.onSuccess {
            // Launched, not awaited, so invoke returns before the flag update runs.
            viewModel.viewModelScope.launch { viewModel.updateFlag(measureId) }
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = SuspendInitializer(2, null) as suspend CoroutineScope.() -> Unit)
        }.onFailure {
            Logger.d(it)
        }
    }
}
