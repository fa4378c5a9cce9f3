package app.core.flow

import app.startup.DelayedFlowResetAction
import app.startup.StartupViewModel
import jp.branovo.cr.top.settings.passcode.ui.PassCodeResettingFragment
import kotlinx.coroutines.launch

internal class PassCodeInputCounterUpdater(
    private val fragment: PassCodeResettingFragment,
    private val viewModel: StartupViewModel
) {
    /**
     * Updates the counter on every change, then starts the delayed action at exactly four digits.
     */
    suspend fun update(passCode: String) {
        val binding = fragment.binding!!
        val codeLength = passCode.length
        binding.passcodeView.setCounter(codeLength)

        // Continue once all four digits have been entered
        if (passCode.length == 4) {
            // Launched in the view model scope so it outlives this suspend call.
            viewModel.scope.launch { DelayedFlowResetAction(viewModel)() }
        }
    }
}

/** Shows how many digits [input] holds on the fragment's passcode view, and goes on at four. */
internal suspend fun StartupViewModel.handleInput(fragment: PassCodeResettingFragment, input: String) {
    PassCodeInputCounterUpdater(fragment, this).update(input)
}
