package app.error.dialog

import androidx.navigation.ActionOnlyNavDirections
import app.holders2.ActionGlobalErrorDialog
import app.holders2.MaintenanceScreenAction
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper

/**
 * Maps each error kind to its own navigation action.
 */
internal class ErrorDialogNavigator : AnalyticsTracker {

    override fun showError(type: ErrorDialogType) {
        val direction = ActionGlobalErrorDialog(type)
        // Without a current nav controller the request is dropped; nothing is queued or retried.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    }

    override fun showServerError() {
        val direction = MaintenanceScreenAction()
        RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    }

    override fun showNoNetworkError() {
        val direction = ActionOnlyNavDirections(2131296415)
        RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    }
}
