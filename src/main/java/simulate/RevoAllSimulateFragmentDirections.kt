/*
 * Provides two navigation actions without arguments for the simulation screen, each a fresh
 * ActionOnlyNavDirections built from a resource id.
 */
package simulate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the revolving-all simulation screen to its cancel dialog and card-select sheet.
 */
class RevoAllSimulateFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a new object, and directions with the same id compare equal.
         */
        fun actionZalsaLioCancelDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_zalsaLio_cancel_dialog)

        fun actionZalsaLioCardSelectBottomSheetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_zalsaLio_card_select_bottom_sheet_dialog)
    }
}
