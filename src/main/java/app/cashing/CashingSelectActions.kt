/*
 * Bundles several cashing-select fragment actions into one zero-argument function object, chosen
 * by the integer type fixed at construction.
 */
package app.cashing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.core.utils.hideKeyboard

class CashingSelectActions(
    val fragment: CashingSelectFragment,
    val type: Int
) : () -> Any? {

    /**
     * Types 0 to 4 run one side effect on the fragment or its view model and return Unit; any
     * other type, such as 5 or -1, does nothing and returns a Koin parameter holder with the card
     * ID.
     */
    override operator fun invoke(): Any? = when (type) {
        0 -> {
            fragment.cashingViewModel.errorNavigator.showServerError()
            Unit
        }
        1 -> {
            fragment.hideKeyboard()
            Unit
        }
        2 -> {
            fragment.findNavController().popBackStack()
            Unit
        }
        3 -> {
            // navigation action that carries no arguments
            fragment.findNavController().navigate(ActionOnlyNavDirections(2131296384))
            Unit
        }
        4 -> {
            fragment.cashingViewModel.retry()
            Unit
        }
        else -> parametersOf(fragment.args.cardId)
    }
}
