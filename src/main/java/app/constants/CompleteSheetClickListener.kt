/*
 * Click handler for the loan-all completion sheet. It navigates through the sheet's nav controller
 * to one of two fixed navigation actions, picked by actionType.
 */
package app.constants

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.loan.all.complete.LoanAllCompleteBottomSheetDialogFragment

class CompleteSheetClickListener(
    private val fragment: LoanAllCompleteBottomSheetDialogFragment,
    private val actionType: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Only 0 selects the first action; any other value, such as 1 or -1, falls to the second.
        when (actionType) {
            0 -> fragment.findNavController()
                .navigate(ActionOnlyNavDirections(2131296319))

            else -> fragment.findNavController()
                .navigate(ActionOnlyNavDirections(2131296318))
        }
    }
}
