package app.core.listeners

import request.EventBusPoster
import request.RequestHelper
import app.cardaction.args.CardRepository
import app.holders2.DefaultsHolder
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView

/**
 * Same body as NicosWebViewLoginHandler, so any change to one should be mirrored.
 */
internal class NicosWebViewLoginHandlerImpl : CardRepository {
    override fun login(nicosBrand: NicosBrand, view: WebView?, info: WebViewLoginInfo?) {
        val action = NavActions.seamlessWebAction(nicosBrand, view ?: return, info ?: return)
        val navController = RequestHelper.navController
        // Nothing happens when DefaultsHolder has no navController.
        navController?.let { EventBusPoster.navigate(it, action) }
    }
}
