/*
 * Runs one of four actions on the change-payment fragment, chosen by kind. Kind 0 shows a
 * server-error dialog, 1 navigates up, and 2 starts a payment reload in the view model's scope.
 * Any other value returns Koin parameters built from the card id in the fragment arguments.
 */
package app.changepayment

import androidx.lifecycle.viewModelScope
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import kotlinx.coroutines.launch

internal class ChangePaymentActionHandler(
    private val kind: Int,
    private val fragment: ChangePaymentFragment,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> (fragment.paymentViewModel.navigator as ErrorDialogNavigator).showServerError()

            1 -> fragment.findNavController().navigateUp()
            2 -> fragment.paymentViewModel.viewModelScope.launch {
                fragment.paymentViewModel.loadChangePayment()
            }

            else -> return parametersOf(fragment.args.creditCard.cardId)
        }
        // Kinds 0 to 2 reach this line. The launched reload is not awaited, so invoke returns
        // before loading finishes.
        return Unit
    }
}
