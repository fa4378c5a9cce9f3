/*
 * Gives the select screen one direction without arguments, the action that opens its cancel
 * dialog.
 */
package select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the revolving-all select screen: its cancel dialog (its Next and simulation
 * buttons navigate through app.revo.allselect.RevoSelectClickLambda).
 */
class SelectFragmentDirections private constructor() {
    /**
     * The private constructor leaves the companion as the only entry point.
     */
    companion object {
        fun actionRevoSelectCancelDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_revoSelect_cancel_dialog)
    }
}
