package lanrotro

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.R
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import lanrotro.confirm.LoadApplyInfoCoroutine
import androidx.navigation.ActionOnlyNavDirections
import shared.NavUtils
import shared.Parameters

// Actions of the confirm screen, picked by type; the last one builds the screen's parameters.
internal class ConfirmActionLambda(
    val fragment: LanroTroConfirmFragment,
    val type: Int,
) : () -> Any? {

    /**
     * Types 0 to 3 return Unit; only the else branch returns the built parameters.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val vm = fragment.getViewModel()
                (vm.navigator as ErrorDialogNavigator).showServerError()
            }
            1 -> {
                val navController = NavUtils.findNavController(fragment)
                navController.p()
            }
            2 -> {
                val args = LanroTroConfirmFragment.argsOf(fragment)
                // Going back leads to the amount screen when the flow came from INFORMATION, and
                // to the card loan select screen otherwise.
                val directions = if (args.fromType == LanroTroSelectFromType.INFORMATION) {
                    ActionOnlyNavDirections(R.id.action_lanroTroConfirmFragment_to_selectLoanAmountFragment)
                } else {
                    ActionOnlyNavDirections(R.id.action_lanroTroConfirmFragment_to_lanroTroSelectFragment)
                }
                NavUtils.findNavController(fragment).o(directions)
            }
            3 -> {
                val vm = fragment.getViewModel()
                // Starts the apply-info load in the view model's scope, so it is cancelled along
                // with that view model.
                vm.viewModelScope.launch(block = LoadApplyInfoCoroutine(vm, null))
            }
            else -> {
                val args = LanroTroConfirmFragment.argsOf(fragment)
                val amount = LanroTroConfirmFragment.argsOf(fragment).amount
                val measureId = LanroTroConfirmFragment.argsOf(fragment).measureId
                return Parameters.of(
                    args.cardId,
                    amount,
                    measureId ?: fragment.requireActivity().getIntent().getStringExtra("EXTRA_MEASURE_ID"),
                )
            }
        }
        return Unit
    }
}
