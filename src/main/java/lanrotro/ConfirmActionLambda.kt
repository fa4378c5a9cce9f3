/*
 * Maps an integer type to one confirm-screen action. Type 0 shows the server error through the
 * view model's navigator, 1 pops the back stack, 2 goes back to the amount or selection screen
 * depending on where the flow started, and 3 launches LoadApplyInfoCoroutine in the view model
 * scope. Every other type returns a Koin parameter set instead of Unit.
 */
package lanrotro

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.R
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import lanrotro.confirm.LoadApplyInfoCoroutine
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import org.koin.core.parameter.parametersOf

// Actions of the confirm screen, picked by type; the last one builds the screen's parameters.
internal class ConfirmActionLambda(
    val fragment: LanroTroConfirmFragment,
    val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val vm = fragment.viewModel
                (vm.navigator as ErrorDialogNavigator).showServerError()
            }
            1 -> {
                val navController = NavHostFragment.findNavController(fragment)
                navController.popBackStack()
            }
            2 -> {
                val args = fragment.args
                // Only an INFORMATION start leads to selectLoanAmountFragment, and every other
                // fromType goes to lanroTroSelectFragment.
                val directions = if (args.fromType == LanroTroSelectFromType.INFORMATION) {
                    ActionOnlyNavDirections(R.id.action_lanroTroConfirmFragment_to_selectLoanAmountFragment)
                } else {
                    ActionOnlyNavDirections(R.id.action_lanroTroConfirmFragment_to_lanroTroSelectFragment)
                }
                NavHostFragment.findNavController(fragment).navigate(directions)
            }
            3 -> {
                val vm = fragment.viewModel
                // Launching in viewModelScope ties the load to the view model, so it is cancelled
                // when the view model is cleared.
                vm.viewModelScope.launch(block = LoadApplyInfoCoroutine(vm))
            }
            else -> {
                val args = fragment.args
                val amount = fragment.args.amount
                val measureId = fragment.args.measureId
                // When the measureId argument is null, the activity intent's EXTRA_MEASURE_ID
                // extra is used, and that extra may itself be null.
                return parametersOf(
                    args.cardId,
                    amount,
                    measureId ?: fragment.requireActivity().getIntent().getStringExtra("EXTRA_MEASURE_ID"),
                )
            }
        }
        // Types 0 to 3 all reach this line and return Unit.
        return Unit
    }
}
