/*
 * Puts several fragment actions behind one no-argument function, with the action chosen by the
 * integer type fixed at construction.
 */
package calvanix

import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import androidx.navigation.ActionOnlyNavDirections

internal class FragmentActionLambda(
    private val fragment: CalvaNixFragment,
    private val type: Int
)
    : () -> Any? {
    /**
     * Types 0 to 3 act and return Unit: they show the server error, navigate up, navigate by a
     * fixed action, or reload. Any other type acts on nothing and returns parameters built from
     * the card id, target amount and payment date.
     */
    override operator fun invoke(): Any? = when (type) {
        0 -> {
            (fragment.viewModel.errorNavigator as ErrorDialogNavigator).showServerError()
            Unit
        }
        1 -> {
            fragment.findNavController().navigateUp()
            Unit
        }
        2 -> {
            fragment.findNavController().navigate(ActionOnlyNavDirections(2131296341))
            Unit
        }

        3 -> {
            fragment.viewModel.reload()
            Unit
        }
        else -> parametersOf(
            fragment.navArgs.value.cardId,
            fragment.navArgs.value.targetAmount,
            fragment.navArgs.value.paymentDate
        )
    }
}
