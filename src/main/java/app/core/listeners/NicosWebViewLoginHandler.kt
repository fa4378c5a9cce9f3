/*
 * Handles a campaign login by building the seamless web action from the brand, web view and login
 * info, then navigating to it through RequestHelper's NavController.
 */
package app.core.listeners

import request.EventBusPoster
import request.RequestHelper
import app.campaign.list.CampaignLoginListener
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView

internal class NicosWebViewLoginHandler : CampaignLoginListener {
    override fun login(nicosBrand: NicosBrand, view: WebView?, info: WebViewLoginInfo?) {
        val action = NavActions.seamlessWebAction(nicosBrand, view, info)
        val navController = RequestHelper.navController
        // With no NavController held, the login is dropped without error; null view and info are
        // forwarded as they are.
        navController?.let { EventBusPoster.navigate(it, action) }
    }
}
