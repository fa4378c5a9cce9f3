/*
 * Turns a dialog payload and an optional bottom-sheet payload into an AuthError dialog request on
 * the login fragment's view model, tagged TAG_LOGIN_AUTH_ERROR.
 */
package app.login3

import app.error3.BottomSheetData
import app.error3.DialogData
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class AuthErrorBottomSheetAction(
    val actionHandler: LoginAuthFragment
) : (DialogData?, BottomSheetData?) -> Unit {
    override fun invoke(
        dialog: DialogData?, bottomSheet: BottomSheetData?
    ) {
        // A null dialog means nothing is shown, even when a bottom sheet is supplied.
        if (dialog != null) {
            // The link's URL and text fill the browser fields, and the bottom sheet is wrapped in
            // AuthBottomSheetDialogData only when it is present.
            actionHandler.viewModel.showErrorDialog(
                ErrorDialogType.AuthError(
                    "TAG_LOGIN_AUTH_ERROR",
                    ErrorDialogData(
                        message = dialog.message,
                        cancelable = true,
                        browserLink = dialog.link?.url,
                        browserText = dialog.link?.text,
                        bottomSheetDialogData = if (bottomSheet != null) AuthBottomSheetDialogData(bottomSheet) else null
                    )
                )
            )
        }
    }
}
