/*
 * Both moves first build their directions, then pass them with the current nav controller to
 * EventBusPoster.navigate. A missing input returns early, before anything is built.
 */
package app.cardlist

import app.common2.ParcelableBase
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView
import jp.branovo.cr.core.parcelable.TellaDorInfo
import request.EventBusPoster
import request.RequestHelper

/**
 * Moves through the main nav controller, as PointTopNavigator does: the seamless-login web view
 * (as NicosWebViewLoginHandlerImpl opens it), and the seamless info screen of a campaign, whose
 * answer the campaign list hears under TAG_CAMPAIGN_LIST_SEAMLESS_INFO. With no nav controller
 * nothing moves.
 */
class CampaignNavigatorImpl : CampaignNavigator {
    override fun login(nicosBrand: NicosBrand, view: WebView?, info: WebViewLoginInfo?) {
        // The elvis returns leave the method before any directions exist when the view or the
        // login info is null.
        val directions = NavActions.seamlessWebAction(nicosBrand, view ?: return, info ?: return)
        // With a null navController the built directions are discarded.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    override fun showCampaign(action: ParcelableBase?, creditCard: CreditCard, cid: CID) {
        // A null action returns early; otherwise the action becomes the site code stored in the
        // seamless info.
        val siteCd = action ?: return
        // The tag must equal the key the campaign list listens under, or the screen's answer goes
        // unheard.
        val directions = NavActions.privaZaAction(
            "TAG_CAMPAIGN_LIST_SEAMLESS_INFO",
            TellaDorInfo(creditCard, siteCd, cid),
            false
        )
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }
}
