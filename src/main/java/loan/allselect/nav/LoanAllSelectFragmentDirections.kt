/*
 * Directions holder: its companion returns an argument-less NavDirections for the single action,
 * and the private constructor keeps it from being instantiated.
 */
package loan.allselect.nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the loan change (all items) select screen to the screening entry.
 */
class LoanAllSelectFragmentDirections private constructor() {
    companion object {
        fun actionLanroTroAllLoanListEntryToLanroTroAllSelectScreeningEntry(): NavDirections =
            ActionOnlyNavDirections(R.id.action_lanroTroAllLoanListEntry_to_lanroTroAllSelectScreeningEntry)
    }
}
