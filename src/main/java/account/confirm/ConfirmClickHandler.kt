/*
 * Handles clicks and dialog callbacks on the account opening confirm screen, with kind choosing
 * the behaviour. Kind 0 starts account opening through the fragment's view model. Any other kind
 * treats the argument as a dialog tag and pops the screen only for the SDK-failure tag that
 * ScreenStateRenderer uses.
 */
package account.confirm

import androidx.navigation.fragment.NavHostFragment
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.MainActivity
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment

class ConfirmClickHandler(
    private val kind: Int,
    private val fragment: BankAccountOpeningConfirmFragment,
) : (Any?) -> Any {

    override fun invoke(line: Any?): Any {
        when (kind) {
            0 -> { fragment.syncDependency.value.let { coreConfig ->
                    coreConfig as ExternalLinkNavigator

                    val activity = fragment.requireActivity()
                    // Only a MainActivity host gets isAwaitingResult set; with any other host,
                    // account opening starts without it.
                    if (activity is MainActivity) {
                        activity.isAwaitingResult = true
                    }

                    val viewModel = fragment.state
                    viewModel.startAccountOpening()
                }
                Unit }
            else -> { val tag = line as String
                when (tag) {
                    "TAG_OPEN_SDK_FAILED_ERROR" -> {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
        }
        return Unit
    }
}
