package select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the revolving-all select screen: its cancel dialog, the completion sheet and the
 * simulation screen.
 */
class SelectFragmentDirections private constructor() {
    companion object {
        fun actionRevoSelectCancelDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_revoSelect_cancel_dialog)

        fun actionRevoSelectCompleteBottomSheetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_revoSelect_complete_bottom_sheet_dialog)

        fun actionCalvaNix(): NavDirections =
            ActionOnlyNavDirections(R.id.action_calvaNix)
    }
}
