/*
 * Performs one of several simulate-screen actions chosen by actionId, returning Unit for the
 * finish, navigation and reload cases and a Koin parameter holder otherwise.
 */
package app.revo.simulate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import org.koin.core.parameter.parametersOf

internal class SimulateAction(
    private val fragment: RevoSelectSimulateFragment,
    private val actionId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            // 0 closes the whole hosting activity, while 1 pops one destination off the nav back
            // stack.
            0 -> {
                fragment.requireActivity().finish()
                Unit
            }

            1 -> {
                fragment.findNavController().popBackStack()
                Unit
            }

            2 -> {
                // Navigates by a fixed action resource id with no arguments.
                fragment.findNavController().navigate(ActionOnlyNavDirections(2131296351))
                Unit
            }

            3 -> {
                // 3 runs the simulation load again in the view model.
                fragment.viewModel.loadSimulation()
                Unit
            }

            else -> {
                // Parameters handed to the injected view model
                parametersOf(
                    fragment.args.cardId,
                    fragment.args.details.price,
                    fragment.args.paymentDate,
                )
            }
        }
    }
}
