/*
 * Shows one of two non-cancelable error dialogs on the login complete screen, both carrying the
 * error's message. It is passed twice to handleApiError by LoginCompleteUiAction, once per kind,
 * and handleApiError decides which one runs. Each dialog type carries its own tag so the two can
 * be told apart.
 */
package app.login.complete

import app.error2.ErrorEntity
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class LoginCompleteAction(
    val fragment: LoginCompleteFragment,
    val error: ErrorEntity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Kind 0 picks the RequireUpdate dialog; every other value, not only 1, falls through to
        // Unauthorized.
        when (kind) {
            0 -> {
                // Both branches set cancelable to false, unlike the cancelable dialog built by
                // LoginCompleteErrorHandler.
                val dialogData = ErrorDialogData(
                    message = error.message,
                    cancelable = false
                )
                val errorDialogType = ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_LOGIN_ERROR_REQUIRE_UPDATE",
                    dialogData
                )
                // The dialog goes through the fragment's view model instead of being shown
                // directly; the returned Unit satisfies Function0<Any>.
                fragment.viewModel.showError(errorDialogType)
                return Unit
            }

            else -> {
                val dialogData = ErrorDialogData(
                    message = error.message,
                    cancelable = false
                )
                val errorDialogType = ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_LOGIN_COMPLETE_ERROR_UNAUTHORIZED",
                    dialogData
                )
                fragment.viewModel.showError(errorDialogType)
                return Unit
            }
        }
    }
}
