/*
 * Turns a tap in the change-payment bottom sheet into a navigate-up plus a result key, chosen by
 * the handler's integer type. The fragment's companion sendResult carries the key back to whoever
 * opened the sheet.
 */
package app.changepayment

import android.view.View
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.changepayment.ui.ChangePaymentBottomSheetDialogFragment

internal class ChangePaymentBottomSheetClickHandler(
    private val type: Int,
    private val fragment: ChangePaymentBottomSheetDialogFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Types 0, 1 and 2 map to the REVO_ALL, REVO_SELECT and CARD_LOAN_ALL keys. Every other
        // value, negatives included, falls to CARD_LOAN_SELECT.
        when (type) {
            0 -> {
                // In each branch the navigate-up call is made before sendResult, and each branch
                // repeats this order.
                fragment.findNavController().navigateUp()
                ChangePaymentBottomSheetDialogFragment.sendResult(
                    fragment,
                    "ATO_DE_REVO_ALL"
                )
            }

            1 -> {
                fragment.findNavController().navigateUp()
                ChangePaymentBottomSheetDialogFragment.sendResult(
                    fragment,
                    "ATO_DE_REVO_SELECT"
                )
            }

            2 -> {
                fragment.findNavController().navigateUp()
                ChangePaymentBottomSheetDialogFragment.sendResult(
                    fragment,
                    "ATO_DE_CARD_LOAN_ALL"
                )
            }

            else -> {
                fragment.findNavController().navigateUp()
                ChangePaymentBottomSheetDialogFragment.sendResult(
                    fragment,
                    "ATO_DE_CARD_LOAN_SELECT"
                )
            }
        }
    }
}
