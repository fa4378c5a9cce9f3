/*
 * Routes a use-case callback result by a fixed id. Each branch casts the untyped argument to the
 * type its id expects, launches an event emission in viewModelScope and clears one loading flag in
 * uiState. Ids 0 and 3, and any id outside 0 to 3, clear isAddCardLoading; ids 1 and 2 clear
 * isDeleteOrLogoutLoading.
 */
package addcard

import app.error2.ErrorEntity
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renewal.RenewalCreditCardSummariesEntity

class StateUpdateHandler(
    private val viewModel: AddCardViewModel,
    private val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            // Add-card failure: p1 is cast to ErrorEntity and sent as AddCardFailed through
            // ErrorEmitter.
            0 -> {
                viewModel.viewModelScope.launch { ErrorEmitter(p1 as ErrorEntity, viewModel) }
                viewModel.uiState.update {
                    it.copy(
                        isAddCardLoading = false
                    )
                }
            }

            // p1 is not read here; this branch only emits Idle.
            1 -> {
                viewModel.viewModelScope.launch { EmitLoadedEvent(viewModel) }
                viewModel.uiState.update {
                    it.copy(
                        isDeleteOrLogoutLoading = false
                    )
                }
            }

            // Delete or logout failure: logs the error, then emits DeleteCardFailed.
            2 -> {
                Logger.d(p1 as ErrorEntity)
                viewModel.viewModelScope.launch { ErrorEventEmitter(p1, viewModel) }
                viewModel.uiState.update {
                    it.copy(
                        isDeleteOrLogoutLoading = false
                    )
                }
            }

            // Success: p1 is cast to RenewalCreditCardSummariesEntity and handed to
            // succeedEventEmitter.
            3 -> {
                viewModel.uiState.update {
                    it.copy(
                        isAddCardLoading = false
                    )
                }
                viewModel.viewModelScope.launch {
                    viewModel.succeedEventEmitter(
                        p1 as RenewalCreditCardSummariesEntity
                    )
                }
            }

            else -> {
                // Any id outside 0 to 3 casts p1 to ErrorEntity and passes it to
                // failureEventEmitter.
                viewModel.viewModelScope.launch { viewModel.failureEventEmitter(p1 as ErrorEntity) }
                viewModel.uiState.update {
                    it.copy(
                        isAddCardLoading = false
                    )
                }
            }
        }
    }

}
