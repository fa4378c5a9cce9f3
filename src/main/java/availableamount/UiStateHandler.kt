/*
 * Turns each LoginState from AvailableAmountViewModel into a UI effect on AvailableAmountFragment.
 * The effect is opening a browser link, navigating to the seamless-info error dialog, or routing
 * an API error to a handler or dialog. A state of any other type matches no branch and does
 * nothing.
 */
package availableamount

import app.callbacks.ViewModelCallback
import app.common2.CardBrandLabels
import request.EventBusPoster
import request.RequestHelper
import app.holders2.NavActions
import app.brironix.ui.ClickActions
import app.tellador.AvailableAmountViewModel
import app.tellador.ErrorState
import app.tellador.LoginState
import app.tellador.OpenWebBrowserState
import app.tellador.SeamlessInfoErrorState
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull

/**
 * Holds the fragment, used for the UI state and navigation, and the view model, which supplies the
 * current credit card and the error dialog calls.
 */
internal class UiStateHandler(
    private val fragment: AvailableAmountFragment,
    private val viewModel: AvailableAmountViewModel
) {

    /**
     * In the ErrorState branch, the first two handlers are ErrorStateAction objects that differ
     * only by mode, 0 and 1. The third runs the maintenance handler only when maintenance links
     * exist. The fourth is a ViewModelCallback with mode 2.
     */
    suspend fun handle(state: LoginState) {
        when (state) {

            is OpenWebBrowserState -> {
                (fragment.getUiState() as ExternalLinkNavigator)
                    .openUrl(fragment, state.url)
            }

            is SeamlessInfoErrorState -> {
                // The message is later forced non-null with !!, so a SeamlessInfoErrorState
                // without a message throws NullPointerException while the directions are built.
                val message = state.errorEntity.message
                val tellaDorInfo = state.tellaDorInfo
                // The cast throws ClassCastException when siteCd is not a CardBrandLabels.
                val siteCd = tellaDorInfo.siteCd as CardBrandLabels
                // The dialog info pairs the card the view model holds when this runs with the site
                // code and cid from the state.
                val info = TellaDorInfo(
                    viewModel.creditCard,
                    siteCd,
                    tellaDorInfo.cid
                )
                // The directions are built before the nav controller is checked, so the non-null
                // message check runs even when no navigation follows.
                val directions = NavActions.actionGlobalSeamlessInfoErrorDialog(
                    "TAG_DETAIL_ERROR_FORBIDDEN",
                    message!!,
                    info
                )
                // Navigation only happens while a controller is registered
                RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
            }

            is ErrorState -> {
                // Specific handlers are tried through handleApiError; onOtherError builds a cancelable
                // dialog carrying the error code for anything left.
                state.errorEntity.handleApiError(
                    ErrorStateAction(viewModel, state, 0),
                    ErrorStateAction(viewModel, state, 1),
                    { state.errorEntity.maintenanceLinksOrNull()?.let { ClickActions.MaintenanceErrorHandler(7, viewModel, state)(it) } },
                    ViewModelCallback(viewModel, 2),
                    onOther = {
                        viewModel.showErrorDialog(
                            ErrorDialogType.Other(
                                "TAG_AVAILABLE_AMOUNT_ERROR_OTHER",
                                ErrorDialogData(
                                    state.errorEntity.message,
                                    cancelable = true,
                                    browserLink = state.errorEntity.browserLink,
                                    numberOfBackScreen = state.errorEntity.numberOfBackScreen
                                )
                            )
                        )
                    }
                )
            }
        }
    }
}
