/*
 * Performs one fragment action picked by actionKind and returns its result. Kind 0 shows a server
 * error, 1 follows the end-input action, 2 navigates up, and 3 reloads the info. Any other kind
 * builds the Koin parameters; the first four kinds return Unit.
 */
package app.torrivo

import jp.branovo.cr.R
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import torrivo.LoadTorriVoInfoAction

class TorriVoUiAction(
    private val fragment: TorriVoFragment,
    private val actionKind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionKind) {
            0 -> {
                fragment.confirmViewModel.navigator.showServerError()
                Unit
            }
            1 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_end_input_2nd))
                Unit
            }
            2 -> {
                fragment.findNavController().navigateUp()
                Unit
            }
            3 -> {
                val vm = fragment.confirmViewModel
                // The load runs in the view model's scope, so it continues after this call
                // returns, independent of the fragment's view.
                vm.viewModelScope.launch { LoadTorriVoInfoAction(vm)() }
                Unit
            }
            else -> {
                // Parameters handed to the view model on creation
                val arg = fragment.args
                // The measure id falls back to the activity intent extra when the navigation
                // argument is null.
                val measureId = arg.measureId ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                parametersOf(arg.cardId, arg.details, arg.count, measureId)
            }
        }
    }
}
