/*
 * A single-method contract, so an implementation only decides how a given ErrorDialogType is
 * shown.
 */
package app.login

import jp.branovo.cr.views.error.ErrorDialogType

/**
 * The login screen's navigator (app.login2.LoginViewModel): shows the error dialogs.
 */
interface NavigatorInterface {
    fun showErrorDialog(type: ErrorDialogType)
}
