/*
 * Shows one of two error dialogs through the cashing view model's navigator, picked by kind, each
 * carrying the error's message and its own tag.
 */
package app.oblalor

import app.error2.ErrorEntity
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Kind 0 shows the require-update dialog without going back; any other kind shows the unauthorized
 * dialog and goes back afterwards.
 */
class ShowErrorLambda(private val fragment: OblaLorFragment, private val error: ErrorEntity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Only kind 0 makes a non-cancelable dialog; every other value, such as 1 or -1, gives
            // a cancelable Unauthorized one.
            0 -> fragment.cashingViewModel.errorDialogNavigator.showError(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_CASHING_CONFIRM_ERROR_REQUIRE_UPDATE",
                    ErrorDialogData(message = error.message, cancelable = false),
                ),
            )
            else -> fragment.cashingViewModel.errorDialogNavigator.showError(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_CASHING_CONFIRM_ERROR_UNAUTHORIZED",
                    ErrorDialogData(message = error.message, cancelable = true),
                ),
            )
        }
    }
}
