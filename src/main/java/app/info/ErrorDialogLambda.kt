/*
 * Shows a non-cancelable error dialog from the info fragment, with the ErrorEntity's message as
 * its text and a fixed tag for each of the two dialog types.
 */
package app.info

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/** errorType が 0 なら RequireUpdate、それ以外なら Unauthorized のエラーダイアログを表示する */
class ErrorDialogLambda(
    private val fragment: AppDeQuareVelInfoFragment,
    private val error: ErrorEntity,
    private val errorType: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast requires the view model's navigator to implement ErrorDialogNavigator;
        // otherwise it throws ClassCastException and no dialog is shown.
        when (errorType) {
            0 -> (fragment.viewModel.navigator as ErrorDialogNavigator).showError(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    tag = "TAG_APP_DE_SPLIT_REVO_INFO_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(message = error.message, cancelable = false),
                )
            )
            else -> (fragment.viewModel.navigator as ErrorDialogNavigator).showError(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    tag = "TAG_APP_DE_SPLIT_REVO_INFO_ERROR_UNAUTHORIZED",
                    data = ErrorDialogData(message = error.message, cancelable = false),
                )
            )
        }
    }
}
