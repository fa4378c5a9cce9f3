package app.brironix.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * Runs one of the fragment's actions, picked by [actionId].
 * The last one returns the Koin parameters that carry the card id.
 */
class SelectFragmentAction(
    val actionId: Int, val fragment: BriroNixSelectFragment
) : Function0<Any> {
    /**
     * Every branch but the last falls through to return Unit; only the Koin branch returns a real
     * value, so callers must treat the result per action.
     */
    override fun invoke(): Any {
        when (this.actionId) {
            // The cast throws ClassCastException if the navigator is not an ErrorDialogNavigator.
            0 -> (fragment.briroNixViewModel.navigator as ErrorDialogNavigator).showServerError()

            // 1 Navigate back
            1 -> fragment.findNavController().popBackStack()

            // Action 2 opens the profile screen through the no-login navigation graph.
            2 -> fragment.findNavController().navigate(NoLoginNavigator.toProfile())

            // 3 Run the view model's load in its own scope
            3 -> {
                val vm = fragment.briroNixViewModel
                vm.viewModelScope.launch { vm.loadCardDetails() }
            }

            // 4 Koin parameters with the card id
            else -> {
                // Reads the card id at call time, so the parameters reflect the current UI state,
                // not the state at construction.
                val cardId = fragment.cardsUiState.value.cardId
                return parametersOf(cardId)
            }
        }
        return Unit
    }
}
