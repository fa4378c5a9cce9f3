/*
 * Turns error requests into navigation: each method picks a direction from NavActions and posts it
 * through EventBusPoster with RequestHelper's current navController. Nothing happens when that
 * controller is null. Server errors go to the maintenance action, and a missing network goes to
 * the default action.
 */
package app.error.dialog

import app.holders2.NavActions
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper

internal class ErrorDialogNavigator : AnalyticsTracker {

    override fun showError(type: ErrorDialogType) {
        val direction = NavActions.errorDialogAction(type)
        RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    }

    override fun showServerError() {
        val direction = NavActions.maintenanceAction()
        RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    }

    override fun showNoNetworkError() {
        val direction = NavActions.defaultAction()
        RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    }
}
