/*
 * Turns one ViewState event from the change-amount view model into a UI reaction: an error dialog,
 * a no-network dialog, an external browser, or navigation to a seamless info message. Any other
 * state is ignored.
 */
package app.dallatec.changeamount

import request.EventBusPoster
import request.RequestHelper
import app.error.dialog.ErrorDialogNavigator
import app.holders2.NavActions
import app.dallatec.changeamount2.ChangeAmountViewModel
import app.dallatec.changeamount2.InitialState
import app.dallatec.changeamount2.LogoutFailed
import app.dallatec.changeamount2.OpenWebBrowser
import app.dallatec.changeamount2.DallaTecApplyChangeAmountFailed
import app.dallatec.changeamount2.DallaTecGetSpecifiedAmountFailed
import app.dallatec.changeamount2.SeamlessInfoError
import app.dallatec.changeamount2.ViewState
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment

internal suspend fun UiEventCoroutine(
    event: ViewState,
    fragment: DallaTecChangeAmountFragment,
    viewModel: ChangeAmountViewModel
) {
    // The three failure states each pass their own error entity to fragment.showError.
    when (event) {
        is DallaTecGetSpecifiedAmountFailed -> fragment.showError(event.errorEntity)
        is DallaTecApplyChangeAmountFailed -> fragment.showError(event.errorEntity)
        is LogoutFailed -> fragment.showError(event.errorEntity)
        is InitialState -> (viewModel.navigator as ErrorDialogNavigator).showNoNetworkError()
        is OpenWebBrowser -> {
            // The fragment's lazy tracker must be an ExternalLinkNavigator, or the cast throws.
            val openUrl = fragment.lazyTracker.value as ExternalLinkNavigator
            openUrl.openUrl(fragment, event.url)
        }
        is SeamlessInfoError -> {
            // The error message must be non-null, because the navigation action asserts it with
            // !!.
            val message = event.errorEntity.message
            val siteCd = event.tellaDorInfo.siteCd
            val cid = event.tellaDorInfo.cid
            // The info passed on keeps the event's site code and cid, but takes the card from the
            // view model rather than from the event.
            val action = NavActions.seamlessInfoMessageAction(
                "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_FORBIDDEN",
                message!!,
                TellaDorInfo(viewModel.creditCard, siteCd, cid)
            )
            // Navigation only happens while a navigation target is available
            val navController = RequestHelper.navController
            if (navController != null) {
                EventBusPoster.navigate(navController, action)
            }
        }
        else -> {}
    }
}
