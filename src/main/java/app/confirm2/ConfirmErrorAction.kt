/*
 * Shows a non-cancelable error dialog with the error's message through the shared view model's
 * navigator, and picks the dialog type by index. Both branches build the same dialog data and
 * differ only in type and tag.
 */
package app.confirm2

import app.error2.ErrorEntity
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ConfirmErrorAction(
    val binder: RevoAllConfirmFragment,
    val error: ErrorEntity,
    val index: Int
) : () -> Unit {

    // Index 0 reports a required update, any other index an unauthorized error.
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = binder.sharedViewModel
                val data = ErrorDialogData(message = error.message, cancelable = false)
                // Each branch uses its own tag string, so the two dialogs can be told apart by
                // tag.
                val update = ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_REVO_ALL_CONFIRM_REQUIRE_UPDATE",
                    data
                )
                (viewModel.errorDialogNavigator as ErrorDialogNavigator).showError(update)
            }
            else -> {
                val viewModel = binder.sharedViewModel
                val data = ErrorDialogData(message = error.message, cancelable = false)
                val unauthorized = ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_REVO_ALL_CONFIRM_UNAUTHORIZED",
                    data
                )
                (viewModel.errorDialogNavigator as ErrorDialogNavigator).showError(unauthorized)
            }
        }
    }
}
