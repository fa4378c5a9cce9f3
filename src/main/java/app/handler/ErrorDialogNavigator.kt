package app.handler

import account.confirm.BankAccountOpeningNavigator
import androidx.navigation.ActionOnlyNavDirections
import app.holders2.DefaultsHolder
import app.holders2.NavActions
import app.login.NavigatorInterface
import app.pup2.PupState
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper

/**
 * Each dialog request builds a navigation action and posts it only when a nav controller is
 * available.
 */
class ErrorDialogNavigator : PupState, NavigatorInterface, BankAccountOpeningNavigator {

    override fun showErrorDialog(type: ErrorDialogType) {
        // The value is read and discarded; only the access itself happens here.
        DefaultsHolder.defaults
        val action = NavActions.errorDialogAction(type)
        val navController = RequestHelper.navController
        // With no nav controller the request is silently dropped, so nothing is shown and nothing
        // is queued.
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }

    override fun showProgressDialog() {
        DefaultsHolder.defaults
        val action = NavActions.defaultAction()
        val navController = RequestHelper.navController
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }

    override fun showLogoutDialog() {
        // Unlike the other requests, the action is made through the defaults instance here.
        val action = DefaultsHolder.defaults.maintenanceAction()
        val navController = RequestHelper.navController
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }

    override fun toPrivaZaInfo(tellaDorInfo: TellaDorInfo, isOneTime: Boolean) {
        // The bank account opening sheet asks for the seamless login input under the tag that the
        // PUP top listens to (it reloads on the input's result).
        val action = NavActions.privaZaAction("TAG_BANK_ACCOUNT_SEAMLESS_INFO", tellaDorInfo, isOneTime)
        val navController = RequestHelper.navController
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }

    override fun showWebViewLogin(
        nicosBrand: NicosBrand,
        view: SiteCd.WebView,
        info: WebViewLoginInfo
    ) {
        DefaultsHolder.defaults
        val action = NavActions.seamlessWebAction(nicosBrand, view, info)
        val navController = RequestHelper.navController
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }

    /** The bank-account sheet's dialogs go the way of the other error dialogs. */
    override fun errorDialog(type: ErrorDialogType) = showErrorDialog(type)

    /** After the sheet's logout: the logout screen, which starts the app over. */
    override fun toTransitionLogoView() {
        RequestHelper.navController?.navigate(ActionOnlyNavDirections(R.id.action_global_logout))
    }
}
