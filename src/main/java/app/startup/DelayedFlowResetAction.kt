package app.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import v9.ResetPassCodeLambda

internal class DelayedFlowResetAction(
    private val viewModel: StartupViewModel,
) {
    suspend operator fun invoke() {
        // Waits before reading the field so the value read is the one present after the pause, not
        // at the moment this action started.
        delay(200L)

        val currentValue = viewModel.inputFlow.value
        // Input longer than 4 characters is cut to 4 before the length check.
        val input = currentValue.take(4)

        // Submit only a complete 4-character input, then always clear the field
        if (input.length == 4) {
            // Posts the confirm navigation in the view model's own context, so it is cancelled when the
            // view model is cleared.
            withContext(viewModel.viewModelScope.coroutineContext) {
                ResetPassCodeLambda(viewModel, input, null).invoke(this, null)
            }
        }
        // Clears the field on every path, including a short input that was never submitted.
        viewModel.inputFlow.value = ""
    }
}
