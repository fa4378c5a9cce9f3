/*
 * Turns each one-shot home effect into a UI action. Error effects go to the fragment's
 * handleError, dialog and navigation effects build directions posted through EventBusPoster on
 * RequestHelper.navController, and a few call into the view model. The type checks form a single
 * if-else chain, so the first matching type wins and an effect of any type not tested is ignored.
 * Navigation is skipped whenever no controller is set.
 */
package app.home.flow

import request.EventBusPoster
import request.RequestHelper
import app.announcement.AnnouncementDialogEvent
import app.cardaction.args.ActionTopToUnauthorizedCardDialogArgs
import app.vallerel.HomeViewModel
import app.logging.Logger
import app.vallerel.ClearCacheEvent
import app.vallerel.DeAuthenticationFailed
import app.vallerel.EnqueueNotificationsEvent
import app.vallerel.LoadCardsFailed
import app.vallerel.OpenWebBrowser
import app.vallerel.OpenWebBrowserFailed
import app.vallerel.PointInquiryFailed
import app.vallerel.SeamlessInfoError
import app.vallerel.ShowAlertEvent
import app.vallerel.ShowAnnouncementDialog
import app.vallerel.ShowErrorEvent
import app.vallerel.ToPrivaZaInfoFailed
import app.vallerel.TopInputEffect
import app.vallerel.TopInputEffectCompanion
import app.vallerel.UnauthorizedCard
import app.vallerel.UpdateTopMeasureId
import androidx.navigation.ActionOnlyNavDirections
import app.holders2.NavActions
import java.util.LinkedList
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.top.R
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/** Handles the one-shot effects emitted for the home screen. */
internal class HomeEventCollector(
    private val fragment: HomeFragment,
    private val viewModel: HomeViewModel,
) : suspend (TopInputEffect) -> Unit {

    /**
     * ShowErrorEvent, OpenWebBrowserFailed, ToPrivaZaInfoFailed, ShowAlertEvent,
     * PointInquiryFailed and DeAuthenticationFailed all take the same handleError path with their
     * errorEntity.
     */
    override suspend fun invoke(effect: TopInputEffect) {
        if (effect is OpenWebBrowser) {
            fragment.paymentNavigator.openUrl(fragment, effect.url)
        } else if (effect is ShowErrorEvent) {
            fragment.handleError(effect.errorEntity)
        } else if (effect is OpenWebBrowserFailed) {
            fragment.handleError(effect.errorEntity)
        } else if (effect is ToPrivaZaInfoFailed) {
            fragment.handleError(effect.errorEntity)
        } else if (effect is ShowAlertEvent) {
            fragment.handleError(effect.errorEntity)
        } else if (effect is PointInquiryFailed) {
            fragment.handleError(effect.errorEntity)
        } else if (effect is ClearCacheEvent) {
            val directions = ActionOnlyNavDirections(jp.branovo.cr.R.id.action_global_clearCache)
            val navController = RequestHelper.navController
            if (navController != null) {
                EventBusPoster.navigate(navController, directions)
            }
        } else if (effect is EnqueueNotificationsEvent) {
            val notificationQueue = fragment.listenerHolder
            // The incoming list is copied into a new LinkedList before it is queued.
            val notifications = LinkedList(effect.pendingNotifications)
            val pendingNotifications = notificationQueue.pendingNotifications
            // A batch is accepted only when the holder's queue is empty, and dispatchNext then
            // starts delivery. If anything is still queued, the whole new batch is discarded and
            // only logged; for example, two pending plus three incoming leaves just the two.
            if (pendingNotifications.isEmpty()) {
                pendingNotifications.addAll(notifications)
                notificationQueue.dispatchNext()
            } else {
                Logger.d("notificationQueue has already flow")
            }
        } else if (effect is UnauthorizedCard) {
            val authId = effect.creditCard.authId
            val creditCard = effect.creditCard
            val cardId = creditCard.cardId
            val cardName = creditCard.cardName
            val nicosBrand = creditCard.nicosBrand
            // The dialog gets a new CreditCard built from four of the effect card's fields, under
            // the tag TAG_TOP_UNAUTHORIZED_CARD_FOUND.
            val card = CreditCard(authId, cardId, cardName, nicosBrand)
            val directions = ActionTopToUnauthorizedCardDialogArgs("TAG_TOP_UNAUTHORIZED_CARD_FOUND", card)
            val navController = RequestHelper.navController
            if (navController != null) {
                EventBusPoster.navigate(navController, directions)
            }
        } else if (effect is LoadCardsFailed) {
            val topViewModel = fragment.viewModel
            val message = effect.errorEntity.message
            // The dialog data is built with cancelable = false and shows the error entity's
            // message with the positive button label.
            val errorDialogData = ErrorDialogData(
                message,
                R.string.dialog_positive_button,
                cancelable = false,
            )
            topViewModel.showErrorDialog(ErrorDialogType.Other("TAG_TOP_ERROR_OTHER", errorDialogData))
        } else if (effect is DeAuthenticationFailed) {
            fragment.handleError(effect.errorEntity)
        } else if (effect is UpdateTopMeasureId) {
            // The tapped measure id is handed to the view model through saveTappedRecommendId.
            fragment.viewModel.saveTappedRecommendId(effect.measureId)
        } else if (effect is TopInputEffectCompanion) {
            val topViewModel = fragment.viewModel
            // This effect gets a fixed maintenance message from resources rather than data from
            // the effect, again with cancelable = false and no button argument.
            val message = fragment.getString(R.string.top_raku_pay_maintenance_error)
            val errorDialogData = ErrorDialogData(message, cancelable = false)
            topViewModel.showErrorDialog(
                ErrorDialogType.Other("TAG_TOP_ERROR_MAINTENANCE_RAKU_PAY_STATUS", errorDialogData)
            )
        } else if (effect is SeamlessInfoError) {
            val siteCd = effect.siteCd
            val errorMessage = effect.errorMessage
            // This branch reads the constructor's viewModel, not fragment.viewModel, and with no
            // current card nothing is shown.
            val cardModel = viewModel.state.value.cardViewState.findCurrentCard()
            if (cardModel != null) {
                // Unlike the unauthorized-card branch, this CreditCard also carries cardBrand, and
                // the TellaDorInfo pairs it with the effect's siteCd and CID.RECOMMEND_ITEM.
                val creditCard = CreditCard(
                    cardModel.authId,
                    cardModel.cardId,
                    cardModel.cardName,
                    cardModel.nicosBrand,
                    cardModel.cardBrand,
                )
                val cid = CID.RECOMMEND_ITEM
                val tellaDorInfo = TellaDorInfo(creditCard, siteCd, cid)
                val directions = NavActions.seamlessInfoMessageAction(
                    "TAG_TOP_ERROR_FORBIDDEN",
                    errorMessage,
                    tellaDorInfo,
                )
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, directions)
                }
            }
        } else if (effect is ShowAnnouncementDialog) {
            val announcementModel = effect.announcementModel
            // The announcement model is passed unchanged under the TAG_ANNOUNCEMENT_DIALOG tag.
            val directions = AnnouncementDialogEvent("TAG_ANNOUNCEMENT_DIALOG", announcementModel)
            val navController = RequestHelper.navController
            if (navController != null) {
                EventBusPoster.navigate(navController, directions)
            }
        }
    }
}
