/*
 * A holder that cannot be instantiated; its companion returns argument-less NavDirections whose
 * target is what action_start_credit names in the navigation graph.
 */
package jp.branovo.cr.addcard.addcardfinish.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.addcard.R

/**
 * The moves out of the add-card finish screen.
 */
class AddCardFinishFragmentDirections private constructor() {
    companion object {
        /** Back to the start of the credit screens, once the cards are added. */
        fun actionStartCredit(): NavDirections = ActionOnlyNavDirections(R.id.action_start_credit)
    }
}
