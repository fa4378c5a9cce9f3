/*
 * Calls logoutUseCase with EmptyMarker(true) and expects a String response. On success it clears
 * loading, then runs SyncContinuation(viewModel, null) as a block in viewModelScope's context and
 * suspends until that block returns.
 */
package app.creditcard2

import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.error2.unwrapApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TellaDorLoader(
    private val viewModel: CreditCardViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        runCatching {
            viewModel.logoutUseCase(EmptyMarker(true)).first()
                .unwrapApiResponse<String>()
        }.onSuccess {
            viewModel.loadingState.value = false
            // The unchecked cast lets withContext take the object as its suspending CoroutineScope
            // block.
            @Suppress("UNCHECKED_CAST")
            withContext(viewModel.viewModelScope.coroutineContext,
                SyncContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }.onFailure {
            viewModel.loadingState.value = false
            viewModel.handleError(it)
        }
    }
}
