/*
 * Two action-only navigation directions that leave the card loan select screen. Neither carries
 * arguments, so they differ only in their action id.
 */
package app.lanrotro.select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the card loan select screen back to the card loan screen, one for each way in
 * (from the top index or from a push notification).
 */
class LanroTroSelectFragmentDirections private constructor() {
    companion object {
        /**
         * Goes to the destination of action_lanroTroSelect_to_lanroTro_from_index, with an empty
         * argument bundle.
         */
        fun actionLanroTroSelectToLanroTroFromIndex(): NavDirections =
            ActionOnlyNavDirections(R.id.action_lanroTroSelect_to_lanroTro_from_index)

        fun actionLanroTroSelectToLanroTroFromPush(): NavDirections =
            ActionOnlyNavDirections(R.id.action_lanroTroSelect_to_lanroTro_from_push)
    }
}
