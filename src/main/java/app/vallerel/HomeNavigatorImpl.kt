/*
 * Turns each home navigation request into NavDirections and posts them with the shared navigation
 * controller through EventBusPoster. openDestination is the exception: it navigates straight to a
 * destination id on the controller. Every move reads the controller at the moment of the call, so
 * the same navigator follows whichever controller is current.
 */
package app.vallerel

import androidx.navigation.NavDirections
import app.cardaction.args.ActionTopToChangePayment
import app.holders2.NavActions
import app.transition.model.TransitionType
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import request.EventBusPoster
import request.RequestHelper

/**
 * Moves through the main nav controller, as CampaignNavigatorImpl does: the seamless-login web view,
 * the payment change screen, the information list, and the seamless confirmation whose answer the
 * home screen hears under TAG_TOP_SEAMLESS_CONFIRM. With no nav controller nothing moves.
 */
class HomeNavigatorImpl : HomeNavigator {
    override fun login(brand: NicosBrand, recommend: SiteCd.WebView, parameters: WebViewLoginInfo) =
        navigate(NavActions.seamlessWebAction(brand, recommend, parameters))

    // The screen takes the card's payment brand; accountId (how the card's service is reached)
    // does not change the in-app screen.
    override fun goChangePayment(card: CreditCard, brand: NicosBrand, accountId: TransitionType?, fromType: ChangePaymentFromType) {
        // A card without a brand opens nothing, and the measure id slot is always null here.
        navigate(ActionTopToChangePayment(card, card.cardBrand ?: return, null, fromType))
    }

    override fun openDestination() {
        RequestHelper.navController?.navigate(R.id.informationListFragment)
    }

    /**
     * If this tag string changes, the home screen's listener must change with it, or the
     * confirmation's answer is never handled.
     */
    override fun toTopSeamlessConfirm(tellaDorInfo: TellaDorInfo) =
        navigate(NavActions.seamlessInfoAction("TAG_TOP_SEAMLESS_CONFIRM", tellaDorInfo))

    /**
     * Used by three of the four moves. When there is no controller, the directions are dropped
     * without an error.
     */
    private fun navigate(directions: NavDirections) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }
}
