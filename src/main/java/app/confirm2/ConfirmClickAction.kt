/*
 * Performs one confirm-screen action per index: dismissing the shared error dialog, navigating by
 * a fixed action id, popping the back stack, starting the revo-all job or building injection
 * parameters. Only the parameter branch returns a value, and the others return Unit.
 */
package app.confirm2

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import common.NavigationExtensions
import common.ParameterHelpers
import confirmviewmodel.ExecuteRevoAllJob
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import androidx.navigation.ActionOnlyNavDirections

class ConfirmClickAction(
    val binder: RevoAllConfirmFragment,
    val index: Int
) : () -> Any {

    // Each index stands for one action of the confirm screen; the last one builds the view model parameters.
    override fun invoke(): Any {
        when (index) {
            0 -> (binder.getSharedViewModel().errorDialogNavigator as ErrorDialogNavigator).dismissError()
            1 -> NavigationExtensions.findNavController(binder).navigate(ActionOnlyNavDirections(2131296336))
            2 -> NavigationExtensions.findNavController(binder).popBackStack()
            3 -> {
                val viewModel = binder.getSharedViewModel()
                // Launching in viewModelScope lets the job outlive the fragment's view, so it is
                // cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch(block = ExecuteRevoAllJob(viewModel, null))
            }
            else -> {
                val navArgs = RevoAllConfirmFragment.viewModelOf(binder)
                // Falls back to the activity's EXTRA_MEASURE_ID extra when the view model has no
                // measureId, and stays null if both are absent.
                val measureId = RevoAllConfirmFragment.viewModelOf(binder).measureId
                    ?: binder.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                val amountArgs = RevoAllConfirmFragment.viewModelOf(binder)
                val countArgs = RevoAllConfirmFragment.viewModelOf(binder)
                // The parameter order is card id, measure id, target amount and then details
                // count.
                return ParameterHelpers.parametersOf(
                    navArgs.cardId,
                    measureId,
                    amountArgs.targetAmount,
                    countArgs.targetDetailsCount
                )
            }
        }
        return Unit
    }
}
