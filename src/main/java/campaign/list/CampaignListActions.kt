/*
 * Serves as a callback whose action is fixed by the type given at construction. Types 0, 1 and 2
 * read the argument as a TellaDorInfo and pass its site code and cid to the view model's
 * processCard, with false for type 0 and true for types 1 and 2. Any other type reads it as a
 * CreditCard and navigates with ActionTopToAddCard built from its brand, name and auth id.
 */
package campaign.list

import app.cardaction.args.ActionTopToAddCard
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.campaign.ui.CampaignListFragment

class CampaignListActions(private val fragment: CampaignListFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // Throws if the argument is not a TellaDorInfo or its site code is not the WebView
                // variant.
                val info = obj as TellaDorInfo
                fragment.viewModel.processCard(info.siteCd as SiteCd.WebView, info.cid, false)
            }
            1 -> {
                val info = obj as TellaDorInfo
                fragment.viewModel.processCard(info.siteCd as SiteCd.WebView, info.cid, true)
            }
            2 -> {
                val info = obj as TellaDorInfo
                fragment.viewModel.processCard(info.siteCd as SiteCd.WebView, info.cid, true)
            }
            else -> {
                val card = obj as CreditCard
                val nicosBrand = card.nicosBrand
                val cardName = card.cardName
                val authId = card.authId
                val directions = ActionTopToAddCard(nicosBrand, cardName, authId)
                // Navigates only while a controller is available
                RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
            }
        }
    }
}
