package app.loan.confirm

import androidx.navigation.fragment.findNavController
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import org.koin.core.parameter.parametersOf

class LoanConfirmAction(
    private val fragment: LoanAllConfirmFragment,
    private val kind: Int
) {

    // kinds 0 to 3 run a screen action; any other kind builds the view model parameters
    operator fun invoke(): Any {
        // The return type is Any because the action branches yield Unit while the fallback yields
        // Koin parameters; callers must cast accordingly.
        return when (kind) {
            0 -> {
                fragment.viewModel.navigator.showServerError()
                Unit
            }

            1 -> {
                fragment.findNavController().navigate(
                    LoanConfirmFragmentDirections.actionLoanConfirmFragmentToLoanAllCompleteFragment()
                )
                Unit
            }

            2 -> {
                fragment.findNavController().popBackStack()
                Unit
            }

            3 -> {
                fragment.viewModel.loadLoanAllConfirm()
                Unit
            }

            else -> {
                // Parameter order is card id, measure id, target amount, details count and must match
                // the view model constructor. A null measure id in the arguments falls back to the
                // activity intent extra.
                parametersOf(
                    fragment.args.cardId,
                    fragment.args.measureId
                        ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID"),
                    fragment.args.targetAmount,
                    fragment.args.targetDetailsCount
                )
            }
        }
    }
}
