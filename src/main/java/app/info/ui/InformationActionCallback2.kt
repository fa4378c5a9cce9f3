/*
 * Runs one fragment action chosen by variant: 0 navigates with the default nav action, 1 starts
 * seamless loading, and 2 pops the back stack. Any other variant builds Koin parameters from the
 * fragment's card list and measure id.
 */
package app.info.ui

import androidx.navigation.fragment.findNavController
import app.holders2.NavActions
import functions.ZeroArgFunction
import jp.branovo.cr.information.ui.InformationListFragment
import org.koin.core.parameter.parametersOf

class InformationActionCallback2(
    private val fragment: InformationListFragment,
    private val variant: Int,
) : () -> Any?, ZeroArgFunction {
    override fun invoke(): Any? {
        // Variants 0 to 2 return Unit, and only the else branch returns a value.
        return when (variant) {
            0 -> {
                // A network error opens the network error dialog.
                fragment.findNavController().navigate(NavActions.defaultAction())
                Unit
            }

            1 -> {
                fragment.viewModel.startSeamlessLoading()
                Unit
            }

            2 -> {
                fragment.findNavController().popBackStack()
                Unit
            }

            else -> parametersOf(fragment.args.creditCards.toList(), fragment.args.measureId)
        }
    }
}
