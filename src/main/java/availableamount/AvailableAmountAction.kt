/*
 * Maps an integer code to a fragment task. Code 0 pops the back stack, code 1 asks the view model
 * to retry, and any other code returns Koin parameters that hold the current credit card.
 */
package availableamount

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment

internal class AvailableAmountAction(
    private val action: Int,
    private val self: AvailableAmountFragment
) : Function0<Any?> {

    override fun invoke(): Any? {

        when (action) {
            0 -> self.findNavController().popBackStack()
            1 -> self.viewModel.retry()
            else -> return parametersOf(self.viewModel.creditCard)
        }
        return Unit
    }
}
