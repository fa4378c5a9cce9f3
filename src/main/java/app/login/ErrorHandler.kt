package app.login

import app.error2.ErrorEntity
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Error handler for login operation failures.
 *
 * Shows the generic error dialog for the failed login.
 *
 * @property fragment The login fragment that owns the ViewModel.
 * @property throwable The error that triggered the error dialog.
 */
class ErrorHandler(
    private val fragment: LoginFragment,
    private val throwable: ErrorEntity
) : (String?, Int?) -> Unit {
    /**
     * errorCode is ignored; only linkUrl and the message of the captured error reach the dialog.
     */
    override fun invoke(linkUrl: String?, errorCode: Int?) {
        // The dialog can be cancelled, and the tag keeps it apart from the auth error dialog.
        fragment.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                "TAG_LOGIN_ERROR_OTHER",
                ErrorDialogData(
                    message = throwable.message,
                    cancelable = true,
                    browserLink = linkUrl
                )
            )
        )
    }
}
