/*
 * A two-method contract: the flow calls either showErrorDialog with a dialog type or navigateNext,
 * which takes no arguments and passes no data on.
 */
package app.login.complete

import jp.branovo.cr.views.error.ErrorDialogType

/**
 * The login-complete screen's navigator: shows an error dialog, or moves on once the push token
 * is registered (LoginCompleteSuccessHandler).
 */
interface TopDestination {
    fun showErrorDialog(type: ErrorDialogType)

    fun navigateNext()
}
