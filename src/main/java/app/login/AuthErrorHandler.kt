package app.login

import autherror.AuthDialogData
import autherror.AuthSheetContent
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Authentication error handler.
 *
 * Displays authentication error dialogs when login fails, including link and bottom sheet support.
 *
 * @property fragment The login fragment that owns the ViewModel.
 */
class AuthErrorHandler(
    private val fragment: LoginFragment
) : (AuthDialogData?, AuthSheetContent?) -> Unit {
    /**
     * A null dialogData shows nothing, even when sheetContent is present.
     */
    override fun invoke(dialogData: AuthDialogData?, sheetContent: AuthSheetContent?) {
        if (dialogData != null) {
            val link = dialogData.link
            // A missing link leaves both the URL and the button text null.
            val linkUrl = link?.url
            val buttonText = link?.text
            // The bottom sheet is attached only when sheetContent is given.
            val bottomSheetData = if (sheetContent != null) AuthBottomSheetDialogData(sheetContent) else null
            val data = ErrorDialogData(
                message = dialogData.message,
                cancelable = true,
                browserLink = linkUrl,
                browserText = buttonText,
                bottomSheetDialogData = bottomSheetData
            )
            // The auth tag keeps this dialog apart from the generic login error dialog.
            fragment.viewModel.showErrorDialog(ErrorDialogType.AuthError("TAG_LOGIN_AUTH_ERROR", data))
        }
    }
}
