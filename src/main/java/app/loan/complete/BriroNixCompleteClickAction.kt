/*
 * Click handler that navigates away from the complete bottom sheet to one of three action IDs,
 * chosen by type.
 */
package app.loan.complete

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.loan.select.complete.BriroNixCompleteBottomSheetDialogFragment

class BriroNixCompleteClickAction(
        private val fragment: BriroNixCompleteBottomSheetDialogFragment,
        private val type: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // type に応じたアクション ID へ遷移する
        when (type) {
            // Types 0 and 1 each map to their own action. Any other value, including negatives,
            // falls to the else branch.
            0 -> {
                // Each branch goes through the fragment's NavController, so the fragment must be
                // hosted in a navigation host when clicked.
                fragment.findNavController().navigate(
                        ActionOnlyNavDirections(2131296327)
                )
            }

            1 -> {
                fragment.findNavController().navigate(
                        ActionOnlyNavDirections(2131296325)
                )
            }

            else -> {
                fragment.findNavController().navigate(
                        ActionOnlyNavDirections(2131296326)
                )
            }
        }
    }
}
