/*
 * Shows the fallback error dialog on the login complete screen: a cancelable dialog with the
 * error's message, tagged as the other-error case and sent through the fragment's view model.
 */
package app.login.complete

import app.error2.ErrorEntity
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class LoginCompleteErrorHandler(
    val fragment: LoginCompleteFragment,
    val error: ErrorEntity
) : Function2<String?, Int?, Any> {
    override fun invoke(navActionKey: String?, actionId: Int?): Any {
        // LoginCompleteUiAction passes the error's own browserLink as navActionKey; a null link is
        // passed into the dialog data unchanged.
        val dialogData = ErrorDialogData(
            message = error.message,
            cancelable = true,
            browserLink = navActionKey
        )
        val errorDialogType = ErrorDialogType.Other(
            "TAG_LOGIN_COMPLETE_ERROR_OTHER",
            dialogData
        )
        fragment.viewModel.showError(errorDialogType)
        return Unit
    }
}
