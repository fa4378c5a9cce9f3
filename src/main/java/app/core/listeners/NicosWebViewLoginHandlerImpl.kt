/*
 * Sends the card login and the settings pages' links to their destinations. Each call goes through
 * RequestHelper's NavController and EventBusPoster.navigate. Login builds the seamless web action,
 * and the other methods send fixed destinations.
 */
package app.core.listeners

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import request.EventBusPoster
import request.RequestHelper
import app.cardaction.args.CardRepository
import app.holders2.DefaultsHolder
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView

internal class NicosWebViewLoginHandlerImpl : CardRepository {
    override fun login(nicosBrand: NicosBrand, view: WebView?, info: WebViewLoginInfo?) {
        // Returns without navigating if either the view or the info is null, unlike
        // NicosWebViewLoginHandler, which forwards nulls.
        val action = NavActions.seamlessWebAction(nicosBrand, view ?: return, info ?: return)
        val navController = RequestHelper.navController
        navController?.let { EventBusPoster.navigate(it, action) }
    }

    // The settings rows' in-app pages (flow.collectors.SettingsLinkClickAction), through the same
    // NavController; the error link is the maintenance screen.
    fun navigateToOpenSourceLicenses() = navigate(ActionOnlyNavDirections(R.id.licenseFragment))

    /**
     * Each ActionOnlyNavDirections carries only its id, with no arguments.
     */
    fun navigateToAboutDevice() = navigate(ActionOnlyNavDirections(R.id.aboutAppFragment))

    fun navigateToTerms() = navigate(ActionOnlyNavDirections(R.id.usingTermFragment))

    fun navigateToErrorLink() = navigate(NavActions.maintenanceAction())

    /**
     * All navigation funnels through here, and the call does nothing while RequestHelper holds no
     * NavController.
     */
    private fun navigate(directions: NavDirections) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }
}
