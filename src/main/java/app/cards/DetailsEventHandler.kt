/*
 * Turns one-off CardEffect values from DetailsViewModel into UI actions on a DetailsFragment.
 * Failure effects pass their error entity to the fragment's bindEvents, and the browser effect
 * goes to the navigator. The two dialog effects are posted through ActionMediator.tryOne. Branches
 * are tried in order, so the first matching type wins, and an effect that matches no branch does
 * nothing.
 */
package app.cards

import app.carddetails.CardEffect
import app.carddetails.DetailsViewModel
import app.carddetails.ErrorEffect
import app.carddetails.LoadCardFailedEffect
import app.carddetails.LoadDetailFailedEffect
import app.carddetails.LoadNextStatementsFailedEffect
import app.carddetails.LoadDallaTecStatusFailedEffect
import app.carddetails.LogoutFailedEffect
import app.carddetails.OpenWebBrowserEffect
import app.carddetails.SeamlessInfoErrorEffect
import app.carddetails.UnauthorizedCardEffect
import app.cardaction.args.ActionTopToUnauthorizedCardDialogArgs
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.details.ui.DetailsFragment

class DetailsEventHandler(
    private val fragment: DetailsFragment,
    private val viewModel: DetailsViewModel
) {

    fun handle(viewEffect: CardEffect) {
        when (viewEffect) {
            is OpenWebBrowserEffect -> {
                fragment.navigator.openUrl(fragment, viewEffect.url)
            }
            is SeamlessInfoErrorEffect -> {
                // A non-null message and a Browser site code are required. A null message throws
                // NullPointerException, and any other SiteCd subtype throws ClassCastException,
                // even when no card is selected below.
                val tellaDorInfo = viewEffect.tellaDorInfo

                val entity = viewEffect.errorEntity
                val message = entity.message!!
                val browserSiteCd = tellaDorInfo.siteCd as SiteCd.Browser
                val cardList = tellaDorInfo.cid
                val creditCard = viewModel.state.value.cardViewState.creditCard
                // The card comes from the view model's current state, not from the effect; with no
                // card selected, no message is shown.
                if (creditCard != null) {
                    val info =
                        TellaDorInfo(creditCard, browserSiteCd, cardList)
                    ActionMediator.tryOne(
                        NavActions.seamlessInfoMessageAction(
                            "TAG_DETAILS_ERROR_FORBIDDEN",
                            message, info
                        )
                    )
                }
            }
            is LoadCardFailedEffect -> {
                // Load, logout and generic failures are all handled the same way, by the
                // fragment's error binding.
                fragment.bindEvents(viewEffect.errorEntity)
            }
            is LoadDetailFailedEffect -> {
                fragment.bindEvents(viewEffect.errorEntity)
            }
            is LoadNextStatementsFailedEffect -> {
                fragment.bindEvents(viewEffect.errorEntity)
            }
            is LogoutFailedEffect -> {
                fragment.bindEvents(viewEffect.errorEntity)
            }
            is ErrorEffect -> {
                fragment.bindEvents(viewEffect.errorEntity)
            }
            is UnauthorizedCardEffect -> {
                // Only authId, cardId, cardName and nicosBrand are copied into a new CreditCard,
                // which is then sent with the unauthorized-card dialog arguments.
                val card = CreditCard(
                    viewEffect.creditCard.authId,
                    viewEffect.creditCard.cardId,
                    viewEffect.creditCard.cardName,
                    viewEffect.creditCard.nicosBrand
                )
                ActionMediator.tryOne(
                    ActionTopToUnauthorizedCardDialogArgs("TAG_DETAILS_UNAUTHORIZED_CARD_FOUND", card)
                )
            }
            is LoadDallaTecStatusFailedEffect -> {
                fragment.bindEvents(viewEffect.errorEntity)
            }
        }
    }
}
