/*
 * Shows an error dialog for the captured error, and argument picks one of two dialog types that
 * need a callback. Both dialogs carry the error's message and are built with cancelable set to
 * false. Each one gets its own tag string, either the require-update tag or the unauthorized tag.
 */
package app.borrowing

import app.error2.ErrorEntity
import jp.branovo.cr.borrowing.ui.BorrowingFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

// Kind 0 shows the require-update dialog, any other kind the unauthorized dialog.
internal class ErrorCallbackLambda(
    val fragment: BorrowingFragment,
    val error: ErrorEntity,
    val argument: Int,
) : () -> Unit {

    override fun invoke() {
        if (argument == 0) {
            fragment.viewModel.navigator.showError(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_BORROWING_ERROR_REQUIRE_UPDATE",
                    ErrorDialogData(error.message, cancelable = false)
                )
            )
        } else {
            fragment.viewModel.navigator.showError(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_BORROWING_ERROR_UNAUTHORIZED",
                    ErrorDialogData(error.message, cancelable = false)
                )
            )
        }
    }
}
