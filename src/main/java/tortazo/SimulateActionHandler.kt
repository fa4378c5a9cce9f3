/*
 * Runs one of the simulation screen's actions, chosen by a fixed integer code. Both navigation
 * branches return Unit. Any other code returns Koin parameters in the order price, count,
 * paymentDate, and the consumer must read them by that position.
 */
package tortazo

import jp.branovo.cr.R
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.split.simulate.ui.SoltaRiaFragment
import androidx.navigation.ActionOnlyNavDirections

internal class SimulateActionHandler(
    private val fragment: SoltaRiaFragment,
    private val type: Int,
) : () -> Any? {
    // 0: go back, 1: open the pending benefit screen, otherwise: build the view model parameters
    override fun invoke(): Any? =
        when (type) {
            0 -> {
                fragment.findNavController().popBackStack()
                // Unit is returned explicitly so the Boolean from popBackStack is not passed on
                // and both navigation branches give the same result.
                Unit
            }
            1 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_soltaRiaFragment_to_paymentPendingBenefitFragment))
                Unit
            }
            else -> parametersOf(fragment.args.details.price, fragment.args.count, fragment.args.paymentDate)
        }
}
