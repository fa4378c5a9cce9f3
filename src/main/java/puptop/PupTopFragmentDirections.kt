/*
 * Three directions with no arguments, each an ActionOnlyNavDirections around one action id of the
 * graph; the private constructor leaves only the companion's functions.
 */
package puptop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the programme top back to the screen that opened it (PupTopFragment.navigateBack).
 */
class PupTopFragmentDirections private constructor() {
    companion object {
        fun actionPupTopToTop(): NavDirections = ActionOnlyNavDirections(R.id.action_pupTop_to_top)

        fun actionPupTopToPointTop(): NavDirections = ActionOnlyNavDirections(R.id.action_pupTop_to_pointTop)

        fun actionPupTopToInformation(): NavDirections = ActionOnlyNavDirections(R.id.action_pupTop_to_information)
    }
}
