/*
 * Turns the point top's navigation requests into nav actions and posts them through EventBusPoster
 * against the nav controller held by RequestHelper.
 */
package app.pointtop

import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper

/**
 * The point top screen's [Listener]: it moves through the main nav controller, as the other
 * screens' seamless-login and error-dialog steps do. With no nav controller set, nothing moves.
 */
class PointTopNavigator : Listener {
    override fun navigateToErrorDialog(type: ErrorDialogType) {
        // The controller is read at each call, so a controller set later is still used.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, NavActions.errorDialogAction(type)) }
    }

    override fun navigateToTellaDorInput(tellaDorInfo: TellaDorInfo, isEnabled: Boolean) {
        // PointTopFragment listens for the input screen's result under this tag.
        RequestHelper.navController?.let {
            // tellaDorInfo and isEnabled pass through unchanged, and only the result tag is fixed
            // here.
            EventBusPoster.navigate(it, NavActions.privaZaAction("TAG_POINT_TOP_INPUT_SEAMLESS_INFO", tellaDorInfo, isEnabled))
        }
    }
}
