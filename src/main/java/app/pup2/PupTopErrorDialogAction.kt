/*
 * A deferred action that shows a non-cancelable error dialog through the pup top fragment's main
 * view model navigator, with the error's message as the dialog body. actionType 0 shows the
 * require-update dialog. Every other value shows the unauthorized dialog. Each dialog has its own
 * tag.
 */
package app.pup2

import app.error2.ErrorEntity
import app.handler.ErrorDialogNavigator
import jp.branovo.cr.pup.top.ui.PupTopFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class PupTopErrorDialogAction(
    val fragment: PupTopFragment,
    val exception: ErrorEntity,
    val actionType: Int
) : Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            when (actionType) {
                // If the navigator is not an ErrorDialogNavigator, the cast throws
                // ClassCastException.
                0 -> (mainViewModel.navigator as ErrorDialogNavigator).showErrorDialog(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_PUP_TOP_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(exception.message, cancelable = false)
                    )
                )
                else -> (mainViewModel.navigator as ErrorDialogNavigator).showErrorDialog(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_PUP_TOP_ERROR_UNAUTHORIZED",
                        ErrorDialogData(exception.message, cancelable = false)
                    )
                )
            }
        }
    }
}
