/*
 * A zero-argument callback whose behavior is fixed by clickInteger. It can show a server error,
 * pop the back stack, navigate to an action-only destination, or start a reload in the view
 * model's scope. For any other value it returns Koin parameters holding the card id.
 */
package app.revo

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import app.revo.select.ReloadCoroutine
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class FragmentClickAction(
    private val fragment: RevoSelectSelectFragment,
    private val clickInteger: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Cases 0 to 3 fall through to return Unit, and only the else branch returns a value of
        // its own.
        when (clickInteger) {
            0 -> fragment.viewModel.navigator.showServerError()
            1 -> fragment.findNavController().popBackStack()
            2 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131296349))
            3 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { ReloadCoroutine(viewModel).invoke(this) }
            }
            else -> return parametersOf(fragment.args.cardId)
        }
        return Unit
    }
}
