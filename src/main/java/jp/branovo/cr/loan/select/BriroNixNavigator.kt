package jp.branovo.cr.loan.select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brironix.ui.ActionToBottomSortMenuDialog
import jp.branovo.cr.R
import request.RequestHelper

/**
 * The [NavigationListener] that the loan select and confirm screens inject: moves through the
 * main activity's NavController (held by RequestHelper) over the main graph.
 */
class BriroNixNavigator : NavigationListener {
    override fun back() {
        RequestHelper.navController?.popBackStack()
    }

    override fun goToHome() {
        RequestHelper.navController?.navigate(ActionOnlyNavDirections(R.id.action_global_top))
    }

    override fun goToMyPage() = goToHome()

    // The session is gone or the service is down: logged out, back to the welcome screen.
    override fun toWelcomeClean() {
        RequestHelper.navController?.navigate(ActionOnlyNavDirections(R.id.action_global_logout))
    }

    override fun toBriroNixQuestionList() {
        RequestHelper.navController?.navigate(R.id.loanHelpDialogFragment)
    }

    // The sort sheet answers under the tag that BriroNixSelectFragment listens on.
    override fun toBriroNixSort() {
        RequestHelper.navController?.navigate(ActionToBottomSortMenuDialog("TAG_LOAN_SELECT_SORT", null))
    }

    override fun navigate(event: Any) {
        if (event is NavDirections) RequestHelper.navController?.navigate(event)
    }
}
