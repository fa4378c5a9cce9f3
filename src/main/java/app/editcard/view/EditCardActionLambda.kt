/*
 * Packs one of several edit-card actions into a no-argument function that returns Any?, picking
 * the action by an integer selector.
 */
package app.editcard.view

import jp.branovo.cr.editcard.ui.EditCardFragment
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.NavHostFragment
import jp.branovo.cr.core.utils.hideKeyboard

class EditCardActionLambda(
    private val fragment: EditCardFragment,
    private val selector: Int
) : Function0<Any?>{

    override fun invoke(): Any?{

        // Selector 0 navigates back, 1 hides the keyboard, any other value yields parameters holding the
        // card id.
        return when(selector){
            0 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
                // popBackStack's Boolean result is dropped, and Unit is returned so that the
                // side-effect branches fit the Any? result type.
                Unit
            }
            1 -> {
                fragment.hideKeyboard()
                Unit
            }

            else -> parametersOf(fragment.viewModel.cardId)
        }
    }
}
