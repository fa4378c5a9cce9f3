/*
 * Packs several confirm-screen actions into one callable, picked by the integer kind given at
 * construction. Kinds 0 to 3 show a server error, navigate up, open the report list or start a
 * borrowing check. Any other kind builds Koin parameters holding a ConfirmInitData made from the
 * fragment's navigation arguments.
 */
package app.minelor

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import app.payment.flow.CheckBorrowingAction
import app.payment.flow.ConfirmInitData
import jp.branovo.cr.appdesplitrevo.R
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import kotlinx.coroutines.launch

internal class ConfirmActionsLambda(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.viewModel.navigator.showServerError()
            }
            1 -> {
                fragment.findNavController().navigateUp()
            }
            2 -> {
                fragment.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.fuuka_report_list)
                )
            }
            3 -> {
                val viewModel = fragment.viewModel
                // The check runs in the view model's scope, so it keeps running when the
                // fragment's view goes away and is cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch(block = CheckBorrowingAction(viewModel))
            }
            else -> {
                // The measure id falls back to the hosting activity's intent extra when the
                // navigation argument is null; it stays null if neither holds it.
                return parametersOf(
                    ConfirmInitData(
                        cardId = fragment.args.cardId,
                        measureId = fragment.args.measureId
                                ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID"),
                        yearMonth = fragment.args.yearMonth,
                        desiredChangeAmount = fragment.args.desiredChangeAmount,
                        paymentMethod = fragment.args.paymentMethodModel,
                        splitCount = fragment.args.splitCount,
                    )
                )
            }
        }
        // Kinds 0 to 3 end here and yield Unit; only the default branch returns a value.
        return Unit
    }
}
