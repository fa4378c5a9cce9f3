/*
 * Bundles several fragment callbacks into one zero-argument function. The action kinds return Unit
 * so that they fit the Any result they share with the parameter kind.
 */
package app.borrowing

import androidx.navigation.fragment.findNavController
import jp.branovo.cr.borrowing.ui.BorrowingFragment
import org.koin.core.parameter.parametersOf

// Kinds 0-2 run a screen action; any other kind supplies the view model parameters.
internal class BorrowingCommandLambda(
    val fragment: BorrowingFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            // Kind 0 shows a server error, 1 pops the back stack and 2 retries loading.
            0 -> {
                fragment.viewModel.navigator.showServerError()
                Unit
            }
            1 -> {
                fragment.findNavController().popBackStack()
                Unit
            }
            2 -> {
                fragment.viewModel.retry()
                Unit
            }
            else -> parametersOf(fragment.args.cardId)
        }
}
