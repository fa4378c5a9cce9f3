/*
 * Builds a non-cancelable error dialog that shows the error's message, and hands it to the
 * screen's view model to display.
 */
package app.galvarex

import app.error2.ErrorEntity
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ErrorDialogLambda(
    private val instance: GalvaRexFragment,
    private val error: ErrorEntity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 picks the require-update dialog and every other value picks the unauthorized one;
        // each has its own tag for callbacks.
        val dialogType = if (kind == 0) {
            ErrorDialogType.NeedCallBack.RequireUpdate(
                tag = "TAG_SELECT_CARD_ERROR_REQUIRE_UPDATE",
                data = ErrorDialogData(message = error.message, cancelable = false),
            )
        } else {
            ErrorDialogType.NeedCallBack.Unauthorized(
                tag = "TAG_SELECT_CARD_ERROR_UNAUTHORIZED",
                data = ErrorDialogData(message = error.message, cancelable = false),
            )
        }
        instance.viewModel.showErrorDialog(dialogType)
    }
}
