package app.dallatec.changeamount

import request.EventBusPoster
import request.RequestHelper
import app.error.dialog.ErrorDialogNavigator
import app.holders2.NavActions
import app.dallatec.changeamount2.ChangeAmountViewModel
import app.dallatec.changeamount2.InitialState
import app.dallatec.changeamount2.LogoutFailedState
import app.dallatec.changeamount2.OpenWebBrowserState
import app.dallatec.changeamount2.DallaTecApplyChangeAmountFailedState
import app.dallatec.changeamount2.DallaTecGetSpecifiedAmountFailedState
import app.dallatec.changeamount2.SeamlessInfoErrorState
import app.dallatec.changeamount2.ViewState
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment

/**
 * Maps each view state to a single UI reaction. States not listed are ignored.
 */
internal suspend fun UiEventCoroutine(
    event: ViewState,
    fragment: DallaTecChangeAmountFragment,
    viewModel: ChangeAmountViewModel
) {
    when (event) {
        is DallaTecGetSpecifiedAmountFailedState -> fragment.observeEvents(event.errorEntity)
        is DallaTecApplyChangeAmountFailedState -> fragment.observeEvents(event.errorEntity)
        is LogoutFailedState -> fragment.observeEvents(event.errorEntity)
        is InitialState -> (viewModel.navigator as ErrorDialogNavigator).showNoNetworkError()
        is OpenWebBrowserState -> {
            val openUrl: ExternalLinkNavigator = fragment.lazyTracker.value
            openUrl.openUrl(fragment, event.url)
        }
        is SeamlessInfoErrorState -> {
            val message = event.errorEntity.message
            // The cast assumes the seamless info came from a browser site code.
            val siteCd = event.tellaDorInfo.siteCd as SiteCd.Browser
            val cid = event.tellaDorInfo.cid
            // message!! throws if the error entity has no message.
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
    }
}
