/*
 * Each instance is fixed to one kind and runs the same branch on every call. Kinds 0 to 3 return
 * whatever their call yields, and every kind from 4 up falls to the parameters branch, which reads
 * the card id at call time.
 */
package app.split.select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.R
import jp.branovo.cr.split.select.ui.SymeVoFragment
import org.koin.core.parameter.parametersOf

/**
 * One invokable per kind of the split select screen: 0 shows the server error screen, 1 goes
 * back, 2 ends the input flow, 3 loads the screen again; the last kind yields the parameters that
 * the view model is created with (the card id), so the return type is Any.
 */
class SymeVoClickHandler(
    private val fragment: SymeVoFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.selectViewModel.navigator.showServerError()
            1 -> fragment.findNavController().navigateUp()
            2 -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_end_input_2nd))
            3 -> fragment.selectViewModel.reload()
            else -> parametersOf(fragment.args.cardId)
        }
    }
}
