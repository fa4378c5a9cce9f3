/*
 * Handles taps on the confirmation screen by the kind fixed at construction. Kind 0 logs the apply
 * event and posts the transfer, and any other kind navigates back home.
 */
package app.loan.confirm

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import kotlinx.coroutines.launch

class ClickHandler(
    private val fragment: LoanAllConfirmFragment,
    private val kind: Int
) {

    // kind 0 submits the transfer, any other kind leaves the screen
    operator fun invoke(v: View) {
        when (kind) {
            0 -> {
                // The launch is not awaited, so postTransferLoanAll runs at once, and the logging
                // is cancelled if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SubmitTransferSuspend(fragment).run()
                }
                fragment.viewModel.postTransferLoanAll()
            }

            else -> {
                fragment.findNavController().navigate(
                    LoanConfirmFragmentDirections.actionClickBackHome()
                )
            }
        }
    }
}
