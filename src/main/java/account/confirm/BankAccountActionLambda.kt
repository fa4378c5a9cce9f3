/*
 * Runs one of three actions for the bank account opening confirm fragment, chosen by the which
 * code fixed at construction. 0 dismisses the view model's dialog and 1 pops the navigation back
 * stack. Any other value returns a ParametersHolder that holds the card id from the fragment's
 * arguments.
 */
package account.confirm

import dialog.DialogController
import injection.ParametersHolder
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import kotlin.jvm.internal.Lambda
import navigation.NavigationUtils

class BankAccountActionLambda(
    val fragment: BankAccountOpeningConfirmFragment,
    val which: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (which) {
            0 -> {
                (fragment.viewModel.dialogEvents as DialogController).dismiss()
                return Unit
            }
            1 -> {
                NavigationUtils.findNavController(fragment).popBackStack()
                return Unit
            }
            else -> {
                val args = arrayOf<Any?>(fragment.args.value.creditCard.cardId)

                return ParametersHolder(args.toMutableList())
            }
        }
    }
}
