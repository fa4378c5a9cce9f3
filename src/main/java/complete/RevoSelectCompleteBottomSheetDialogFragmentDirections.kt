/*
 * Builds the single navigation action out of the completion sheet, which carries no arguments.
 */
package complete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the revolving-select completion sheet to the card-select sheet.
 */
class RevoSelectCompleteBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and empty arguments.
         */
        fun actionRevoSelectCompleteCardSelectBottomSheetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_revoSelectComplete_card_select_bottom_sheet_dialog)
    }
}
