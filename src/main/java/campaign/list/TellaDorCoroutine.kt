/*
 * Decides how to open a campaign for a card from two brand checks run in the view model's scope.
 * An unregistered other brand leads to the seamless confirm dialog, and a registered one hands off
 * to processCard. Otherwise the web view login opens for the current card, with a campaign site
 * code built from url.
 */
package campaign.list

import app.cardaction.args.CardRepository
import androidx.lifecycle.viewModelScope
import app.holders2.NavActions
import request.EventBusPoster
import request.RequestHelper
import app.campaign.model.CardModel
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CampaignListFragment.tellaDorCoroutine(cardModel: CardModel, siteCd: SiteCd.WebView.Campaign, cid: CID, url: String) {
    // withContext suspends until the check returns, so the branch below always sees its result.
    val isOtherBrandUnregistered = withContext(viewModel.viewModelScope.coroutineContext) {
        viewModel.checkOtherBrandUnRegistrationAction(cardModel.id, cardModel.nicosBrand)
    }
    if (isOtherBrandUnregistered) {
        val seamlessInfo = TellaDorInfo(cardModel.toCreditCard(), siteCd, cid)
        viewModel.navigator as CardRepository
        val action = NavActions.seamlessInfoAction(
            "TAG_CAMPAIGN_LIST_SEAMLESS_CONFIRM",
            seamlessInfo
        )
        RequestHelper.navController?.let { EventBusPoster.navigate(it, action) }
    } else {
        // This second check runs only when the first one returns false.
        val isOtherBrandRegistered = withContext(viewModel.viewModelScope.coroutineContext) {
            viewModel.checkOtherBrandRegistrationAction(cardModel.id, cardModel.nicosBrand)
        }
        if (isOtherBrandRegistered) {
            viewModel.processCard(siteCd, cid, false)
            return
        }
        // With no current card nothing happens. The launched login is not awaited, so this
        // function returns before the login finishes.
        viewModel.state.value.currentCard?.let {
            viewModel.viewModelScope.launch {
                viewModel.openWebViewLogin(it, SiteCd.WebView.Campaign(url), CID.CAMPAIGN_ITEM)
            }
        }
    }
}
