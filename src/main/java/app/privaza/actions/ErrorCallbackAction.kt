/*
 * Shows a non-cancellable error dialog through the fragment's view model, carrying the error
 * entity's message. The dialog kind is chosen by an id fixed at construction, so one class serves
 * as two different callbacks.
 */
package app.privaza.actions

import app.error2.ErrorEntity
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

private class ErrorCallbackAction(
    private val root: PrivaZaInfoFragment,
    private val throwable: ErrorEntity,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        // Id 0 shows the require-update dialog; every other id shows the unauthorized dialog.
        // Neither dialog can be cancelled.
        when (id) {
            // Each branch passes its own tag, so the two dialogs always carry distinct tags.
            0 -> root.viewModel.showErrorDialog(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    tag = "TAG_INPUT_SEAMLESS_INFO_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(throwable.message, cancelable = false)
                )
            )

            else -> root.viewModel.showErrorDialog(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    tag = "TAG_INPUT_SEAMLESS_INFO_ERROR_UNAUTHORIZED",
                    data = ErrorDialogData(throwable.message, cancelable = false)
                )
            )
        }
    }
}
