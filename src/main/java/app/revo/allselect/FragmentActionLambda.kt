/*
 * Wraps one of five ObtaRoFragment actions as a no-argument function object, chosen by kind: 0
 * shows a server error, 1 pops the back stack, 2 navigates by a fixed action id, and 3 reloads
 * revo info.
 */
package app.revo.allselect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

internal class FragmentActionLambda(val fragment: ObtaRoFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.viewModel.errorDialogNavigator.showServerError()
            }
            1 -> {
                fragment.findNavController().popBackStack()
            }
            2 -> {
                // navigation action without arguments
                val action = ActionOnlyNavDirections(2131296339)
                fragment.findNavController().navigate(action)
            }
            3 -> {
                fragment.viewModel.loadRevoInfo()
            }
            else -> {
                // Every kind other than 0 to 3 lands here, and it is the only branch that returns
                // something other than Unit: Koin parameters holding the card id from the
                // fragment's args.
                return parametersOf(fragment.args.cardId)
            }
        }
        return Unit
    }
}
