/*
 * Reacts to one effect from the campaign view model, either by handing its error to the fragment's
 * bindState or by navigating. Four failure effects go to bindState. Idle, SeamlessInfoError and
 * UnauthorizedCard each build a navigation action and post it with EventBusPoster through
 * RequestHelper's nav controller. When no nav controller is present, the action is built but never
 * posted.
 */
package campaign.list

import app.cardaction.args.CardRepository
import app.cardlist.CampaignViewModel
import app.cardlist.RegisterEffect
import app.cardlist.LoadCardListFailed
import app.cardlist.LoadCampaignListFailed
import app.cardlist.LogoutFailed
import app.cardlist.Idle
import app.cardlist.SeamlessInfoError
import app.cardlist.OpenSeamlessFailed
import app.cardlist.UnauthorizedCard
import app.holders2.NavActions
import request.EventBusPoster
import request.RequestHelper
import app.cardaction.args.ActionTopToUnauthorizedCardDialogArgs
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.top.campaign.ui.CampaignListFragment

private suspend fun CampaignListFragment.handleCampaignEventCoroutine(registerState: RegisterEffect, viewModel: CampaignViewModel) {
    // Because this is a when statement, any effect type not listed here does nothing.
    when (registerState) {
        is LoadCardListFailed -> {
            bindState(errorEntity = registerState.errorEntity)
        }
        is LoadCampaignListFailed -> {
            bindState(errorEntity = registerState.errorEntity)
        }
        is LogoutFailed -> {
            bindState(errorEntity = registerState.errorEntity)
        }
        is Idle -> {
            viewModel.navigator as CardRepository
            val action = NavActions.defaultAction()
            RequestHelper.navController?.let { EventBusPoster.navigate(it, action) }
        }
        is SeamlessInfoError -> {
            val siteCd = registerState.siteCd
            val message = registerState.errorEntity.message
            // Without a current card the function returns early, so no seamless info dialog is
            // shown and the error message is discarded.
            val currentCard = viewModel.state.value.currentCard?.toCreditCard() ?: return
            // The site code comes from the effect, while the card comes from the view model's
            // current state.
            val seamlessInfo = TellaDorInfo(
                currentCard,
                siteCd,
                CID.CAMPAIGN_ITEM
            )
            viewModel.navigator as CardRepository
            val action = NavActions.seamlessInfoMessageAction(
                "TAG_CAMPAIGN_LIST_ERROR_FORBIDDEN",
                message,
                seamlessInfo
            )
            RequestHelper.navController?.let { EventBusPoster.navigate(it, action) }
        }
        is OpenSeamlessFailed -> {
            bindState(errorEntity = registerState.errorEntity)
        }
        //Open the unauthorized card dialog for this card
        is UnauthorizedCard -> {
            // Copies the effect's card fields into a CreditCard for the unauthorized-card dialog
            // arguments.
            val card = CreditCard(
                registerState.creditCard.authId,
                registerState.creditCard.cardId,
                registerState.creditCard.cardName,
                registerState.creditCard.nicosBrand
            )
            this.viewModel.navigator as CardRepository
            val action = ActionTopToUnauthorizedCardDialogArgs(
                "TAG_CAMPAIGN_LIST_UNAUTHORIZED_CARD_FOUND",
                card
            )
            RequestHelper.navController?.let { EventBusPoster.navigate(it, action) }
        }
    }
}
