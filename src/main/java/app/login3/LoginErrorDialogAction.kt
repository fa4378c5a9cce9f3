/*
 * Shows a non-cancelable error dialog carrying the ErrorEntity's message through the login view
 * model. It is a RequireUpdate dialog when kind is 0 and an Unauthorized dialog for any other
 * kind. Both are NeedCallBack types, and their distinct tags identify which of the two was shown.
 */
package app.login3

import app.error2.ErrorEntity
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class LoginErrorDialogAction(
    val actionHandler: LoginAuthFragment, val backend: ErrorEntity, val kind: kotlin.Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val dialogData = ErrorDialogData(
                    message = backend.message,
                    cancelable = false
                )
                actionHandler.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.RequireUpdate("TAG_LOGIN_AUTH_ERROR_REQUIRE_UPDATE", dialogData)
                )
            }

            else -> {
                val dialogData = ErrorDialogData(
                    message = backend.message,
                    cancelable = false
                )
                actionHandler.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_LOGIN_AUTH_ERROR_UNAUTHORIZED",
                        dialogData
                    )
                )
            }
        }
    }
}
