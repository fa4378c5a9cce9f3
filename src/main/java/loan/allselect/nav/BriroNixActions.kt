/*
 * Runs one action for LoanAllSelectFragment, chosen by kind. Kind 0 shows the server error through
 * the navigator, 1 goes up one screen, 2 navigates to the screening entry and 3 reloads data. Any
 * other kind returns Koin parameters built from the card id, and the numbered kinds return Unit.
 */
package loan.allselect.nav

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class BriroNixActions(private val fragment: LoanAllSelectFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.viewModel.navigator.showServerError()
            }
            1 -> {
                fragment.findNavController().navigateUp()
            }
            2 -> {
                val action = LoanAllSelectFragmentDirections.actionLanroTroAllLoanListEntryToLanroTroAllSelectScreeningEntry()
                fragment.findNavController().navigate(action)
            }
            3 -> {
                // This is launched in viewModelScope, so the load is cancelled when the view model
                // is cleared, not when the fragment's view goes away.
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.loadBriroNixInfo()
                }
            }
            else -> {
                // Koin parameters for the view model
                return parametersOf(fragment.args.cardId)
            }
        }
        return Unit
    }
}
