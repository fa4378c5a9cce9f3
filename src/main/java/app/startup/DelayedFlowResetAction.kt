package app.startup

import androidx.lifecycle.viewModelScope
import common.TextLimits
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedFlowResetAction(
    private val viewModel: StartupViewModel,
) {
    suspend operator fun invoke() {
        // Waits before reading the field so the value read is the one present after the pause, not
        // at the moment this action started.
        delay(200L)

        val currentValue = viewModel.inputFlow.value
        // Input longer than 4 characters is cut to 4 before the length check.
        val input = TextLimits.limitLength(4, currentValue)

        // Submit only a complete 4-character input, then always clear the field
        if (input.length == 4) {
            // Runs the login check in the view model's own context, so it is cancelled when the
            // view model is cleared.
            withContext(viewModel.viewModelScope.coroutineContext) {
                viewModel.checkTellaDor(input)
            }
        }
        // Clears the field on every path, including a short input that was never submitted.
        viewModel.inputFlow.value = ""
    }
}
